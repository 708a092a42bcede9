package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.f.c;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Stand-in for the short name of Universal Image Loader's loader: that loader, with the short
 * members that the app calls.
 */
public class g_2 extends ImageLoader {
    private static final g_2 instance = new g_2();

    /** The shared instance. */
    public static g_2 a() {
        return instance;
    }

    /** Shows the image of the URL in the view. */
    public void a(String url, ImageView imageView, DisplayImageOptions options, c listener) {
        displayImage(url, imageView, options, listener);
    }

    /** Loads the image of the URL without a view. */
    public void a(String url, c listener) {
        loadImage(url, listener);
    }
}
