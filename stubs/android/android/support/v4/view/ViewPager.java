package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's pager view: shows the adapter's page of the current item,
 * destroys the page it leaves and tells its listener.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int currentItem = -1;
    private Object page;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the support library, the item is not clamped to the adapter's range, no neighbouring
     * pages are kept, and onPageSelected fires even for the same item.
     */
    public void setCurrentItem(int item) {
        if (page != null) {
            adapter.destroyItem(this, currentItem, page);
        }
        currentItem = item;
        page = adapter.instantiateItem(this, item);
        if (listener != null) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The pager's page-change listener.
     */
    public interface OnPageChangeListener {
        /** A page scrolled. */
        void onPageScrolled(int position, float offset, int offsetPixels);

        /** A page was selected. */
        void onPageSelected(int position);

        /** The scroll state changed. */
        void onPageScrollStateChanged(int state);
    }
}
