package com.almevel.WallpaperCollection;

import android.content.DialogInterface;

/**
 * Any button index finishes the splash activity, the same as the OK listener.
 */
class SplashExitConfirmListener implements android.content.DialogInterface.OnClickListener {
    final SplashActivity activity;

    SplashExitConfirmListener(SplashActivity splashactivity) {
        activity = splashactivity;
        
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }
}
