/*
 * Finishes SplashActivity on the dialog's cancel event, just as SplashExitCancelListener does; a
 * plain dismiss does not call it.
 */
package com.almevel.WallpaperCollection;

import android.content.DialogInterface;

class SplashExitDismissListener implements android.content.DialogInterface.OnCancelListener {
    final SplashActivity activity;

    SplashExitDismissListener(SplashActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        activity.finish();
    }
}
