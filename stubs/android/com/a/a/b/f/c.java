package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.a.a.b.a.b;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Stand-in for the short name of Universal Image Loader's loading listener: the loader's calls
 * reach the short methods that the app overrides.
 */
public class c extends SimpleImageLoadingListener {
    /** Loading started. */
    public void a(String url, View view) {
    }

    /** Loading is done. */
    public void a(String url, View view, Bitmap bitmap) {
    }

    /** Loading failed. */
    public void a(String url, View view, b reason) {
    }

    @Override
    public void onLoadingStarted(String url, View view) {
        a(url, view);
    }

    @Override
    public void onLoadingComplete(String url, View view, Bitmap bitmap) {
        a(url, view, bitmap);
    }

    @Override
    public void onLoadingFailed(String url, View view, FailReason reason) {
        a(url, view, new b(reason));
    }
}
