/*
 * Finishes SplashActivity when the dialog it is attached to is cancelled, for example by the back
 * button.
 */
package com.almevel.WallpaperCollection;

import android.content.DialogInterface;

class SplashExitCancelListener implements android.content.DialogInterface.OnCancelListener {
    final SplashActivity activity;

    SplashExitCancelListener(SplashActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
