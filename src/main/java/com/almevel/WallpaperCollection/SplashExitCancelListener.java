package com.almevel.WallpaperCollection;

import android.content.DialogInterface;

/**
 * Cancelling the dialog finishes the splash activity, just as the buttons do.
 */
class SplashExitCancelListener implements android.content.DialogInterface.OnCancelListener {
    final SplashActivity activity;

    SplashExitCancelListener(SplashActivity splashactivity) {
        activity = splashactivity;
        
    }

    @Override
    public void onCancel(DialogInterface dialoginterface)
    {
        activity.finish();
    }
}
