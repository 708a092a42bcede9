/*
 * Finishes SplashActivity on a click of any dialog button wired to it, whichever button was
 * pressed.
 */
package com.almevel.WallpaperCollection;

import android.content.DialogInterface;

class SplashExitOkListener implements android.content.DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashExitOkListener(SplashActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }
}
