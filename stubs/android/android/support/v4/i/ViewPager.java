package android.support.v4.i;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's pager view: shows the adapter's page of the current item,
 * destroys the page it leaves and tells its listener.
 */
public class ViewPager extends FrameLayout {
    private ac adapter;
    private bf listener;
    private int currentItem = -1;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ac adapter) {
        this.adapter = adapter;
    }

    public void setOnPageChangeListener(bf listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int item) {
        if (page != null) {
            adapter.a(this, currentItem, page);
        }
        currentItem = item;
        page = adapter.a(this, item);
        if (listener != null) {
            listener.a(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }
}
