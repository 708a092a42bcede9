/*
 * Applies a loaded image as the device wallpaper. When the image loader reports completion, it
 * passes the bitmap to WallpaperManager and then shows the wallpaper_set message on the view given
 * at construction.
 */
package com.almevel.WallpaperCollection;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;

class WallpaperSetListener extends SimpleImageLoadingListener {
    /**
     * The snackbar is anchored on this view rather than on the loadedView that the callback
     * reports.
     */
    final View view;
    final WallpaperManager wallpaperManager;
    final ImagePagerActivity activity;
    
    WallpaperSetListener(ImagePagerActivity activity, WallpaperManager wallpaperManager, View view) {
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
        this.view = view;
       
    }

    @Override
    public void onLoadingComplete(String imageUri, View loadedView, Bitmap bitmap)
    {
        try
        {
            // An IOException is logged, and the success snackbar is not shown.
            wallpaperManager.setBitmap(bitmap);
            Snackbar.make(view, activity.getString(R.string.wallpaper_set), Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
    }
}
