/*
 * Handles the download button: it shows a short snackbar and starts a DownloadWallpaperTask for
 * the URL of the page the pager is showing.
 */
package com.almevel.WallpaperCollection;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

class DownloadClickListener implements android.view.View.OnClickListener {
    final Context context;
    final ImagePagerActivity activity;

    DownloadClickListener(ImagePagerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        
    }

    /**
     * The pager position is used directly as an index into activity.imageUrls, so that array must
     * match the pages the adapter shows in length and order.
     */
    @Override
    public void onClick(View view)
    {
        // The URL is fixed at click time, and the task ignores the empty string argument.
        Snackbar.make(view, "Downloading...", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        (new DownloadWallpaperTask(activity, activity.imageUrls[activity.pager.getCurrentItem()], context)).execute(new String[] {
            ""
        });
    }
}
