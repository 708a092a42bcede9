/*
 * When run, sets the wallpaper from the pager's current page. The page is read at run time, so a
 * swipe during the delay changes which image is used.
 */
package com.almevel.WallpaperCollection;

import android.view.View;

class SetWallpaperRunnable implements Runnable {
    final WallpaperSetClickListener listener;
    final View view;

    SetWallpaperRunnable(WallpaperSetClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
        
    }

    @Override
    public void run()
    {
        listener.activity.setWallpaper(view, listener.activity.pager.getCurrentItem());
    }
}
