/*
 * On click, shows a snackbar and schedules SetWallpaperRunnable to apply the current page a little
 * later.
 */
package com.almevel.WallpaperCollection;

import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.view.View;

class WallpaperSetClickListener implements android.view.View.OnClickListener {
    final ImagePagerActivity activity;

    WallpaperSetClickListener(ImagePagerActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onClick(View view)
    {
        Snackbar.make(view, "Setting as wallpaper...", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        // A no-argument Handler binds to the current thread's looper, so the runnable runs 400 ms
        // later on the UI thread.
        new Handler().postDelayed(new SetWallpaperRunnable(this, view), 400L);
    }
}
