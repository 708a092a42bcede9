package com.almevel.WallpaperCollection;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final ConfigData config;
    final SplashActivity activity;

    SplashAdListener(SplashActivity splashactivity, ConfigData configdata) {
        activity = splashactivity;
        config = configdata;
        
    }

    @Override
    public void onAdClosed() {
        activity.startMain(config);
    }
    
}
