/*
 * Moves on from the splash screen to the main screen with the stored config once the interstitial
 * ad is closed.
 */
package com.almevel.WallpaperCollection;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final ConfigData config;
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity, ConfigData config) {
        this.activity = activity;
        this.config = config;
        
    }

    @Override
    public void onAdClosed() {
        activity.startMain(config);
    }
    
}
