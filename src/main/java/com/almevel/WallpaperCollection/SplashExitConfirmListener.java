/*
 * Finishes SplashActivity when any dialog button wired to this listener is clicked; which is never
 * read.
 */
package com.almevel.WallpaperCollection;

import android.content.DialogInterface;

class SplashExitConfirmListener implements android.content.DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashExitConfirmListener(SplashActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
