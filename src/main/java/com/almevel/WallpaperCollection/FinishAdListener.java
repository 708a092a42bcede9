/*
 * Finishes ImagePagerActivity when the ad this listener is attached to is closed.
 */
package com.almevel.WallpaperCollection;

import com.google.android.gms.ads.AdListener;

class FinishAdListener extends AdListener {
    final ImagePagerActivity activity;

    FinishAdListener(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed()
    {
        activity.finish();
    }


}
