package com.almevel.WallpaperCollection;

import android.os.Bundle;
import android.view.Menu;

import com.a.a.b.g_2;

/**
 * Every subclass gets the a_base layout and the instance returned by g_2.a().
 */
public abstract class BaseActivity extends android.support.v7.app.ae {

    protected g_2 imageLoader = g_2.a();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_base);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items.
        return true;
    }

}
