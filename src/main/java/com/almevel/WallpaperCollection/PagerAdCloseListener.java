package com.almevel.WallpaperCollection;

import com.google.android.gms.ads.AdListener;

/**
 * Passes the close of an ad on ImagePagerActivity to onInterstitialClosed, which decides what
 * happens next.
 */
class PagerAdCloseListener extends AdListener {
    final ImagePagerActivity activity;

    PagerAdCloseListener(ImagePagerActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void onAdClosed() {
        activity.onInterstitialClosed();
    }
}
