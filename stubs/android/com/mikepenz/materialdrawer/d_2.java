package com.mikepenz.materialdrawer;

import android.view.View;

import com.mikepenz.materialdrawer.d.a.a;

/**
 * Stand-in for the drawer library's item click callback, which has no jar under this name.
 */
public interface d_2 {
    boolean a(View view, int position, a item);
}
