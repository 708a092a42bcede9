/*
 * When run, shows the splash interstitial if it has finished loading, and otherwise goes straight
 * to the main screen with the config.
 */
package com.almevel.WallpaperCollection;

class InterstitialRunnable implements Runnable {
    final ConfigData config;
    final SplashActivity activity;

    InterstitialRunnable(SplashActivity activity, ConfigData config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void run()
    {
        if(activity.interstitialAd.isLoaded())
            activity.interstitialAd.show();
        else
            activity.startMain(config);
    }
}
