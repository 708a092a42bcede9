/*
 * Sends the package name and the device's country to the hello service. The tests show that a
 * reply ends in a saved response and MainActivity, and that a failed request ends in the
 * onRequestFailed dialog. parseResponse reads each field of the JSON text into a ConfigData and
 * stops at a note dialog when the config is disabled. Otherwise it sets up the interstitial and,
 * two seconds later, hands the config to InterstitialRunnable; startMain passes it on to
 * MainActivity and closes the splash.
 */
package com.almevel.WallpaperCollection;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Locale;

/**
 * The launcher: asks the backend for the configuration, then opens the main screen.
 */
public class SplashActivity extends BaseActivity {

    InterstitialAd interstitialAd;
    private ApiClient apiClient;
    private EncryptedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        // The package name goes in as the third argument, which EncryptedPreferencesTest shows
        // must match for saved values to be read back.
        preferences = new EncryptedPreferences(this, "splash", getPackageName(), true);
        apiClient = new ApiClient();
        // getCountry gives an empty string for a locale without a country.
        apiClient.helloService.postHello(getPackageName(), Locale.getDefault().getCountry(), new HelloCallback(this));
    }

    void saveResponse(String response) {
        preferences.put("response", response);
    }

    String getSavedResponse() {
        return preferences.get("response");
    }

    void parseResponse(String response) {
        ConfigData config = new ConfigData();
        config.setNote(apiClient.getString(response, "note"));
        config.setDescription(apiClient.getString(response, "description"));
        config.setSource(apiClient.getString(response, "source"));
        config.setLicense(apiClient.getString(response, "license"));
        config.setAuthor(apiClient.getString(response, "author"));
        // getString gives null for a missing key or for text that is not a JSON object, and
        // Boolean.parseBoolean(null) is false, so a missing flag reads as false.
        config.setFeatured(Boolean.parseBoolean(apiClient.getString(response, "featured")));
        config.setThumbUrl(apiClient.getString(response, "thumbUrl"));
        config.setLocked(Boolean.parseBoolean(apiClient.getString(response, "locked")));
        config.setSubtitle(apiClient.getString(response, "subtitle"));
        config.setTags(toStrings(apiClient.getJsonArray(response, "tags")));
        config.setTitle(apiClient.getString(response, "title"));
        config.setEnabled(Boolean.parseBoolean(apiClient.getString(response, "enabled")));
        config.setUrl(apiClient.getString(response, "url"));
        config.setVisible(Boolean.parseBoolean(apiClient.getString(response, "visible")));
        // A missing or non-true "enabled" lands here. Returning before the ad setup and the
        // delayed runnable means MainActivity never opens; note may be null.
        if (!config.enabled) {
            new AlertDialog.Builder(this).setMessage(config.note)
                    .setPositiveButton("OK", new SplashExitConfirmListener(this))
                    .setOnCancelListener(new SplashExitDismissListener(this)).show();
            return;
        }
        interstitialAd.setAdListener(new SplashAdListener(this, config));
        if (config.visible) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        // The no-argument Handler uses this thread's looper, so this must run on the main thread;
        // the 2000 ms delay starts whether or not an ad was requested.
        new Handler().postDelayed(new InterstitialRunnable(this, config), 2000L);
    }

    void startMain(ConfigData config) {
        startActivity(new Intent(this, MainActivity.class).putExtra("config", config));
        // Finishing removes the splash, so going back from MainActivity does not return to it.
        finish();
    }

    void onRequestFailed() {
        new AlertDialog.Builder(this).setMessage("The wallpapers could not be loaded.")
                .setPositiveButton("OK", new SplashExitOkListener(this))
                .setOnCancelListener(new SplashExitCancelListener(this)).show();
    }
}
