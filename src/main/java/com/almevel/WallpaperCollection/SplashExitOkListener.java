package com.almevel.WallpaperCollection;

import android.content.DialogInterface;

/**
 * Finishes the splash activity whichever button index arrives.
 */
class SplashExitOkListener implements android.content.DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashExitOkListener(SplashActivity splashactivity) {
        activity = splashactivity;
        
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }
}
