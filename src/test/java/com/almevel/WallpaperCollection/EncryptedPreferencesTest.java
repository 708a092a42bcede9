/*
 * Checks that EncryptedPreferences gives a value back, stores neither the name nor the plain text,
 * cannot be read with another third argument, and removes the entry when given null.
 */
package com.almevel.WallpaperCollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryptedPreferencesTest {
    @Test
    public void storesNameAndValueEncryptedAndRemovesOnNull() {
        Context context = RuntimeEnvironment.getApplication();
        EncryptedPreferences preferences = new EncryptedPreferences(context, "test", "secret", true);
        preferences.put("response", "{\"title\":\"Wallpapers\"}");
        assertEquals("{\"title\":\"Wallpapers\"}", preferences.get("response"));

        SharedPreferences stored = context.getSharedPreferences("test", Context.MODE_PRIVATE);
        // The file holds only this one entry, so the first entry is the stored one.
        Map.Entry<String, ?> entry = stored.getAll().entrySet().iterator().next();
        assertFalse(entry.getKey().contains("response"));
        assertFalse(entry.getValue().toString().contains("Wallpapers"));
        // Same file but a different third argument, so the value comes back as null.
        assertNull(new EncryptedPreferences(context, "test", "other secret", true).get("response"));

        preferences.put("response", null);
        assertNull(preferences.get("response"));
        // Putting null removes the entry itself rather than storing an empty value.
        assertTrue(stored.getAll().isEmpty());
    }
}
