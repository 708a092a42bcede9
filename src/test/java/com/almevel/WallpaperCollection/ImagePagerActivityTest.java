/*
 * Launches ImagePagerActivity with three URLs served by the BackendServer rule; the first two load
 * as images and the third fails. The tests press its buttons and wait with Await for toasts, saved
 * files, the wallpaper bitmap or the ad state. Snackbar in this build shows its text as a toast.
 */
package com.almevel.WallpaperCollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {
    private static final String[] URLS = {"http://api.backend.example/wallpapers/red.png",
            "http://api.backend.example/wallpapers/green.png", "http://api.backend.example/wallpapers/missing.png"};

    @Rule
    public final BackendServer backend = new BackendServer();

    /**
     * Only the ads flag is set on the config, which is all onCreate reads from it.
     */
    private static ImagePagerActivity launch(int position, boolean adsVisible) {
        ConfigData config = new ConfigData();
        config.setVisible(adsVisible);
        return Robolectric.buildActivity(ImagePagerActivity.class, new Intent().putExtra("imageUrls", URLS)
                .putExtra("position", position).putExtra("config", config)).setup().get();
    }

    private static String[] savedFiles(ImagePagerActivity activity) {
        String[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name)).list();
        // list() gives null while the folder does not exist yet; returning an empty array keeps
        // the length checks simple.
        return files == null ? new String[0] : files;
    }

    private static String toastAfter(View button) throws InterruptedException {
        // Cleared first so that an earlier toast cannot satisfy the wait.
        ShadowToast.reset();
        button.performClick();
        return Await.until(ShadowToast::getTextOfLatestToast);
    }

    @Test
    public void setAsWallpaperHandsTheBitmapToWallpaperManager() throws Exception {
        ImagePagerActivity activity = launch(1, false);
        activity.findViewById(R.id.set).performClick();
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        Await.until(() -> shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // The bitmap that WallpaperManager holds for the system wallpaper is the decoded second
        // image, 60 pixels wide.
        assertEquals(60, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        Await.until(() -> activity.getString(R.string.wallpaper_set).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favoriteIsAddedOnceInOrder() throws Exception {
        ImagePagerActivity activity = launch(1, false);
        // Seeds the favorites with the first URL. A click on page 1 appends the second URL after
        // it, and a second click adds nothing.
        activity.saveFavorites(new String[] {URLS[0]}, activity);
        assertEquals("Wallpaper added to favorites.", toastAfter(activity.findViewById(R.id.favorite)));
        assertEquals("This wallpaper is already in your favorites.", toastAfter(activity.findViewById(R.id.favorite)));
        assertArrayEquals(new String[] {URLS[0], URLS[1]}, activity.getFavorites(activity));
    }

    @Test
    public void downloadSavesAsksForThePermissionOrReportsNothingCame() throws Exception {
        ImagePagerActivity activity = launch(0, false);
        activity.findViewById(R.id.download).performClick();
        // Without the storage permission, the click only requests it and nothing is written.
        Await.until(() -> shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, savedFiles(activity).length);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.download).performClick();
        Await.until(() -> savedFiles(activity).length == 1);
        // The name matches generateFileName(8) followed by ".png".
        assertTrue(savedFiles(activity)[0].matches("[a-z0-9]{8}\\.png"));

        ImagePagerActivity missing = launch(2, false);
        missing.findViewById(R.id.download).performClick();
        // A URL that serves no image ends in the download error toast.
        Await.until(() -> "There was an error downloading this wallpaper.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failingPageShowsTheReasonAndHidesTheSpinner() throws Exception {
        ImagePagerActivity activity = launch(2, false);
        // The page that cannot load shows the loader's reason, hides the spinner and leaves the
        // image empty.
        Await.until(() -> "Input/Output error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
        assertNull(activity.imageView.getDrawable());
    }

    @Test
    public void saveLeavesTheShownImageInAFile() throws Exception {
        ImagePagerActivity activity = launch(0, false);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Waits until the first page is drawn, since saveCurrentWallpaper saves nothing without a
        // BitmapDrawable.
        Await.until(() -> activity.imageView.getDrawable());
        activity.findViewById(R.id.save).performClick();
        // The file exists as soon as the click returns, because the write happens on the calling
        // thread.
        assertEquals(1, savedFiles(activity).length);
    }

    @Test
    public void adReloadsWhenClosedAndBackShowsItThenFinishes() {
        ImagePagerActivity activity = launch(0, true);
        activity.interstitialAd.show();
        // It is still loaded after show(), so a new ad was loaded once the shown one closed.
        assertTrue(activity.interstitialAd.isLoaded());
        activity.onBackPressed();
        // Back shows the loaded ad, which leaves none loaded, and the activity finishes.
        assertFalse(activity.interstitialAd.isLoaded());
        assertTrue(activity.isFinishing());

        ImagePagerActivity withoutAd = launch(0, false);
        // With ads off nothing is loaded, so back finishes directly.
        withoutAd.onBackPressed();
        assertTrue(withoutAd.isFinishing());
    }
}
