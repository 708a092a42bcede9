package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter: the methods that its subclasses override.
 */
public abstract class PagerAdapter {
    /** Removes the page object of a position from the container. */
    public abstract void destroyItem(ViewGroup container, int position, Object page);

    /** The number of pages. */
    public abstract int getCount();

    /** Adds the page of a position to the container and returns its page object. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Abstract here, whereas the support library gives restoreState and saveState do-nothing
     * defaults.
     */
    public abstract void restoreState(Parcelable state, ClassLoader loader);

    /** Whether the view belongs to the page object. */
    public abstract boolean isViewFromObject(View view, Object page);

    public abstract Parcelable saveState();
}
