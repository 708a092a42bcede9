/*
 * Shows the wallpapers whose URLs come in the "imageUrls" extra, one per page, starting at the
 * "position" extra. Each button hands off to a listener object that calls back into setWallpaper,
 * the permission helpers or the save methods. The "config" extra's visible flag decides whether an
 * interstitial loads at start; onInterstitialClosed loads the next one, and onBackPressed shows a
 * loaded ad before finishing or else finishes at once. Saved images become random eight-character
 * PNG files in a folder named after the app, under the shared pictures folder.
 */
package com.almevel.WallpaperCollection;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * One page a wallpaper, to set as wallpaper, keep as a favorite or save.
 */
public class ImagePagerActivity extends BaseActivity {

    String[] imageUrls;
    ConfigData config;
    ViewPager pager;
    /**
     * Must be assigned before saveCurrentWallpaper runs, which reads it without a null check.
     */
    ImageView imageView;
    DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).build();
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_pager);
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        // Required, since config.visible is read below without a null check; MainActivity's grid
        // tap always supplies it.
        config = (ConfigData) getIntent().getSerializableExtra("config");
        pager = findViewById(R.id.pager);
        pager.setAdapter(new ImagePagerAdapter(this, imageUrls));
        pager.setOnPageChangeListener(new PagerPageChangeListener(this));
        // Comes after setAdapter and the listener because the pager builds this page from the
        // adapter and reports it; a missing "position" opens the first page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        findViewById(R.id.set).setOnClickListener(new WallpaperSetClickListener(this));
        findViewById(R.id.favorite).setOnClickListener(new FavoriteClickListener(this, this));
        findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this, this));
        findViewById(R.id.save).setOnClickListener(new WallpaperPermissionClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new PagerAdCloseListener(this));
        if (config.visible) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Loads again without checking config.visible, so the next back press can show an ad.
     */
    void onInterstitialClosed() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            // Swapped before show, so closing this ad leads to FinishAdListener rather than a
            // reload.
            interstitialAd.setAdListener(new FinishAdListener(this));
            interstitialAd.show();
        } else {
            finish();
        }
    }

    void setWallpaper(View view, int position) {
        // The loader fetches that page's URL in the background and passes the bitmap to
        // WallpaperSetListener with the WallpaperManager and the clicked view.
        imageLoader.loadImage(imageUrls[position], new WallpaperSetListener(this, WallpaperManager.getInstance(this), view));
    }

    boolean hasStoragePermission() {
        return checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    void requestStoragePermission() {
        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    void saveCurrentWallpaper() {
        // No drawable, or one that is not a BitmapDrawable, saves nothing and shows no message.
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            saveBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap(), generateFileName(8));
        }
    }

    /**
     * Writes the image to the app's folder under the shared pictures folder.
     */
    void saveBitmap(Bitmap bitmap, String name) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), getString(R.string.app_name));
        File file = new File(folder, name + ".png");
        String message = "Wallpaper saved to " + file;
        // The result is ignored: if the folder cannot be made, the stream throws
        // FileNotFoundException, an IOException, and the failure text is shown.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            message = "The wallpaper could not be saved.";
        }
        Snackbar.make(findViewById(R.id.coordinatorLayout), message, Snackbar.LENGTH_LONG).setAction("Action", null).show();
    }

    /**
     * Draws each character uniformly from 26 letters and 10 digits, so length 8 gives 36^8, about
     * 2.8 trillion names; a repeated name overwrites the earlier file, which FileOutputStream
     * truncates.
     */
    static String generateFileName(int length) {
        String characters = "abcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < length; i++) {
            name.append(characters.charAt(random.nextInt(characters.length())));
        }
        return name.toString();
    }
}
