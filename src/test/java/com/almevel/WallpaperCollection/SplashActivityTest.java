/*
 * Runs SplashActivity against the BackendServer rule in three cases: a normal config, a stopped
 * server and a config whose enabled flag is false. Each test checks what the splash starts, shows
 * or saves.
 */
package com.almevel.WallpaperCollection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final BackendServer backend = new BackendServer();

    @Test
    public void helloOpensMainWithTheParsedConfig() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent intent = Await.until(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent carries the parsed ConfigData, whose tags, title and flags come from
        // the server's default config.
        ConfigData config = (ConfigData) intent.getSerializableExtra("config");
        assertArrayEquals(new String[] {"http://api.backend.example/wallpapers/red.png",
                "http://api.backend.example/wallpapers/green.png", "http://api.backend.example/wallpapers/blue.png"}, config.tags);
        assertEquals("Wallpaper Collection", config.title);
        assertTrue(config.enabled && config.visible && config.featured && !config.locked);
        // The saved text is the raw reply, not the parsed config.
        assertTrue(splash.getSavedResponse().contains("\"Solid colours\""));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void stoppedServerShowsTheFailureDialogWhoseButtonFinishes() throws Exception {
        // Stopping the server first makes the hello request fail.
        backend.stop();
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        AlertDialog dialog = Await.until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("The wallpapers could not be loaded.", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled after the click so that anything the button posted runs before the
        // check.
        shadowOf(splash.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disabledConfigShowsItsNoteAndGoesNoFurther() throws Exception {
        // The flag goes in as the string "false", which Boolean.parseBoolean reads as false.
        backend.configs.getAsJsonObject("com.almevel.WallpaperCollection").addProperty("enabled", "false");
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        AlertDialog dialog = Await.until(() -> (AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Welcome.", shadowOf(dialog).getMessage());
        // The reply is saved even though the config is disabled.
        Await.until(() -> splash.getSavedResponse());
        // Five seconds passes the 2000 ms delay, so a MainActivity start would have shown up by
        // now.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Cancelling the dialog, not only pressing its OK button, also finishes the splash.
        dialog.cancel();
        shadowOf(splash.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
