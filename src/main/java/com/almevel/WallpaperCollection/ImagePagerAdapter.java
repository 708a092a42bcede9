/*
 * Supplies the pager's pages. Each page inflates w_image_display and asks the shared image loader
 * to fill its image view from the URL at that position, with its own progress listener. Pages are
 * removed from the container when the pager destroys them, and no adapter state is saved or
 * restored.
 */
package com.almevel.WallpaperCollection;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class ImagePagerAdapter extends android.support.v4.view.PagerAdapter {
    private String urls[];
    private LayoutInflater inflater;
    final ImagePagerActivity activity;

    ImagePagerAdapter(ImagePagerActivity activity,  String urls[]) {
        this.activity = activity;
        this.urls = urls;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page)
    {
        container.removeView((View)page);
    }

    @Override
    public int getCount()
    {
        // The page count equals the URL array length; an empty array gives zero pages.
        return urls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = inflater.inflate(R.layout.w_image_display, container, false);
        assert view != null;
        // activity.imageView is overwritten on each call, so it holds the view of the last page
        // instantiated, which need not be the page on screen.
        activity.imageView = view.findViewById(R.id.image);
        ProgressBar progressBar = view.findViewById(R.id.loading);
        ImageLoader.getInstance().displayImage(urls[position], activity.imageView, activity.displayOptions, new ImageLoadProgressListener(this, progressBar));
        // Index 0 inserts the page as the first child of the container.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader)
    {
    }

    @Override
    public boolean isViewFromObject(View view, Object page)
    {
        // instantiateItem returns the page view itself as its key object, so comparing the two
        // with equals is enough.
        return view.equals(page);
    }

    @Override
    public Parcelable saveState()
    {
        // Nothing is saved, so restoreState has nothing to read back.
        return null;
    }
}
