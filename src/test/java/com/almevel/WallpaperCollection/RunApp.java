/*
 * A manual run rather than a check: nothing is asserted, and it fails only when a step throws or
 * the splash starts no activity within Await's limit.
 */
package com.almevel.WallpaperCollection;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host: the backend stand-in is up, SplashActivity is
 * launched, the main looper runs until the hello answer opens MainActivity, which is launched, and
 * what the main screen shows is printed. Run it with: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Robolectric records the activity the splash starts without launching it, so its intent
        // is used to build MainActivity here.
        Intent intent = Await.until(() -> shadowOf(splash).getNextStartedActivity());
        // setup() takes the activity through create, start and resume, which fills the grid from
        // the config's tags.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.grid);
        ListView drawer = (ListView) main.findViewById(R.id.drawer);
        System.out.println("Main screen of " + main.config.title + ":");
        for (int i = 0; i < grid.getCount(); i++) {
            System.out.println("  wallpaper " + (i + 1) + ": " + grid.getItemAtPosition(i));
        }
        for (int i = 0; i < drawer.getCount(); i++) {
            System.out.println("  drawer item: " + drawer.getItemAtPosition(i));
        }
        backend.stop();
    }
}
