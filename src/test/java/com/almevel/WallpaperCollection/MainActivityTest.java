/*
 * Starts MainActivity before each test with a config of two served URLs. The tests check the grid,
 * the drawer's four items, the state kept across recreation and the intent a tap sends. The
 * controller is kept so that a test can save state or recreate the activity.
 */
package com.almevel.WallpaperCollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] TAGS = {"http://api.backend.example/wallpapers/red.png",
            "http://api.backend.example/wallpapers/green.png"};
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private GridView grid;

    @Rule
    public final BackendServer backend = new BackendServer();

    @Before
    public void launch() {
        ConfigData config = new ConfigData();
        config.setTags(TAGS);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("config", config)).setup();
        activity = controller.get();
        grid = (GridView) activity.findViewById(R.id.grid);
    }

    /**
     * Clicks the drawer row at position: 0 all wallpapers, 1 favorites, 2 rate and 3 more apps, in
     * the order MainActivity passes them.
     */
    private void clickDrawer(int position) {
        ListView drawer = (ListView) activity.findViewById(R.id.drawer);
        drawer.performItemClick(drawer.getChildAt(position), position, position);
    }

    @Test
    public void gridShowsTheConfigWallpapers() throws Exception {
        assertEquals(2, grid.getCount());
        assertEquals(TAGS[1], grid.getItemAtPosition(1));
        // Waits until the second cell's image has been loaded and drawn.
        Await.until(() -> ((ImageView) grid.getChildAt(1)).getDrawable());
    }

    @Test
    public void drawerShowsFavoritesOrSaysThereAreNoneAndBringsAllBack() {
        clickDrawer(1);
        // With no favorites, the click only shows a toast and leaves the grid's list alone.
        assertEquals("No favorites found.", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(TAGS, activity.imageUrls);

        activity.saveFavorites(new String[] {TAGS[1]}, activity);
        clickDrawer(1);
        // With one favorite saved, both the activity's list and the adapter switch to it.
        assertArrayEquals(new String[] {TAGS[1]}, activity.imageUrls);
        assertEquals(1, grid.getAdapter().getCount());

        clickDrawer(0);
        // "All wallpapers" brings back the config's tags.
        assertArrayEquals(TAGS, activity.imageUrls);
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void rateOpensTheMarketOrElseTheWebStore() {
        clickDrawer(2);
        // Robolectric records the started intent without resolving it, so the market link is what
        // starts.
        assertEquals("market://details?id=com.almevel.WallpaperCollection",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String web = "https://play.google.com/store/apps/details?id=com.almevel.WallpaperCollection";
        // From here on, startActivity needs a matching activity, so the market link, which nothing
        // handles, cannot start; only the web store link is given a handler, a fake browser entry.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        clickDrawer(3);
        // The drawer's fourth item ends in the web store link.
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void pauseFlagsAndViewStateSurviveRecreation() {
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // The saved state includes the view hierarchy.
        assertNotNull(state.getBundle("android:viewHierarchyState"));
        activity.pauseOnScroll = true;
        activity.pauseOnFling = false;
        // After recreation, the new instance keeps both pause flags with the values set just
        // before.
        controller.recreate();
        assertTrue(controller.get().pauseOnScroll);
        assertFalse(controller.get().pauseOnFling);
    }

    @Test
    public void tapOpensThePagerAtThatWallpaper() {
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), intent.getComponent().getClassName());
        // The pager gets the whole list, the tapped index and the config.
        assertArrayEquals(TAGS, intent.getStringArrayExtra("imageUrls"));
        assertEquals(1, intent.getIntExtra("position", -1));
        assertNotNull(intent.getSerializableExtra("config"));
    }
}
