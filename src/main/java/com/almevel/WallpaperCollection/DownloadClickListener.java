package com.almevel.WallpaperCollection;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

class DownloadClickListener implements android.view.View.OnClickListener {
    final Context context;
    final ImagePagerActivity activity;

    DownloadClickListener(ImagePagerActivity imagepageractivity1, Context context1) {
        activity = imagepageractivity1;
        context = context1;
        
    }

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
