/*
 * Sets up the activities that extend this class. On creation it initializes the process-wide image
 * loader once with default settings, then shows the base layout. It also keeps the favorites list
 * as a JSON array string under the "urls" key of the private "favorites" preferences: getFavorites
 * parses it back, and saveFavorites overwrites the whole list.
 */
package com.almevel.WallpaperCollection;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Every subclass gets the a_base layout and the instance returned by ImageLoader.getInstance().
 */
public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {

    protected ImageLoader imageLoader = ImageLoader.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is a singleton shared by all activities, so this check stops a second
        // activity from initializing it again.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
        }
        setContentView(R.layout.a_base);
    }

    /**
     * The favorites of both screens, in the order they were added.
     */
    String[] getFavorites(Context context) {
        try {
            // A missing key yields "[]", so a fresh install gets an empty array. Stored text that
            // does not parse goes to the catch and also gives an empty array.
            return toStrings(new JSONArray(context.getSharedPreferences("favorites", MODE_PRIVATE).getString("urls", "[]")));
        } catch (JSONException e) {
            return new String[0];
        }
    }

    void saveFavorites(String[] favorites, Context context) {
        // commit() writes synchronously, so a getFavorites call made right after this one sees the
        // new list.
        context.getSharedPreferences("favorites", MODE_PRIVATE).edit()
                .putString("urls", new JSONArray(Arrays.asList(favorites)).toString()).commit();
    }

    /**
     * The strings of a JSON array; none for a missing array.
     */
    static String[] toStrings(JSONArray array) {
        // A null array gives length 0, so the loop runs zero times. optString turns a non-string
        // element into its text, e.g. a stored number 5 becomes "5".
        String[] strings = new String[array == null ? 0 : array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.optString(i);
        }
        return strings;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated lets an empty options menu be shown.
        return true;
    }

}
