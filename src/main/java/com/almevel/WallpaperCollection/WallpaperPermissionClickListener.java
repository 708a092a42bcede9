/*
 * Saves the current wallpaper on click. On Android 6.0 and later it first checks storage
 * permission and requests it instead of saving when it is missing. Older versions save right away.
 */
package com.almevel.WallpaperCollection;

import android.os.Build;
import android.view.View;

class WallpaperPermissionClickListener implements android.view.View.OnClickListener {
    final ImagePagerActivity activity;

    WallpaperPermissionClickListener(ImagePagerActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onClick(View view)
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(activity.hasStoragePermission())
                activity.saveCurrentWallpaper();
            else
                activity.requestStoragePermission();
        } else
        {
            activity.saveCurrentWallpaper();
        }
    }
}
