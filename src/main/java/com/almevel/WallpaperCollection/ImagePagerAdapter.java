package com.almevel.WallpaperCollection;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Builds one page per URL, so the page count is the array length.
 */
class ImagePagerAdapter extends android.support.v4.view.PagerAdapter {
    private String urls[];
    private LayoutInflater inflater;
    final ImagePagerActivity activity;

    ImagePagerAdapter(ImagePagerActivity imagepageractivity1,  String as[]) {
        activity = imagepageractivity1;
        urls = as;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public void destroyItem(ViewGroup viewgroup, int i, Object obj)
    {
        viewgroup.removeView((View)obj);
    }

    @Override
    public int getCount()
    {
        return urls.length;
    }

    @Override
    public Object instantiateItem(ViewGroup viewgroup, int i)
    {
        View view = inflater.inflate(R.layout.w_image_display, viewgroup, false);
        assert view != null;
        // Each new page overwrites activity.imageView, so it refers to the last page built, not
        // necessarily the visible one.
        activity.imageView = view.findViewById(R.id.image);
        ProgressBar progressbar = view.findViewById(R.id.loading);
        ImageLoader.getInstance().displayImage(urls[i], activity.imageView, activity.displayOptions, new ImageLoadProgressListener(this, progressbar));
        // Index 0 inserts the page at the front of the container's children.
        viewgroup.addView(view, 0);
        return view;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classloader)
    {
    }

    @Override
    public boolean isViewFromObject(View view, Object obj)
    {
        // A page is matched by identity, because the view itself is returned as the page object.
        return view.equals(obj);
    }

    @Override
    public Parcelable saveState()
    {
        // No state is saved, and the restore method above ignores its input.
        return null;
    }
}
