/*
 * Handles drawer clicks on MainActivity by item identifier. Item 1 replaces the activity's image
 * list and adapter contents with the configured tag strings. Item 2 replaces them with the saved
 * favorites. Items 3 and 4 open this app's store page. Each check is a separate if, so at most one
 * branch matches a given identifier.
 */
package com.almevel.WallpaperCollection;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {
    final Context context;
    final MainActivity activity;

    DrawerItemClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        
    }

    @Override
    public boolean onItemClick(View view, int position, IDrawerItem drawerItem)
    {
        if(drawerItem.getIdentifier() == 1L)
        {
            // The copy goes through a new list and array, so later changes to activity.imageUrls
            // do not touch config.tags.
            List<String> list = new ArrayList<>(Arrays.asList(activity.config.tags));
            String tags[] = list.toArray(new String[list.size()]);
            activity.imageUrls = tags;
            activity.adapter.setImageUrls(tags);
        }
        if(drawerItem.getIdentifier() == 2L)
        {
            String favorites[] = activity.getFavorites(context);
            // An empty favorites list keeps the current images and only shows a snackbar.
            if(favorites.length > 0)
            {
                activity.imageUrls = favorites;
                activity.adapter.setImageUrls(favorites);
            } else
            {
                Snackbar.make(view, "No favorites found.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        }
        if(drawerItem.getIdentifier() == 3L || drawerItem.getIdentifier() == 4L)
        {
            String packageName = activity.getPackageName();
            try
            {
                // Tries the market: scheme first. If no app handles it, ActivityNotFoundException
                // falls back to the web page for the same package id.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
            catch(ActivityNotFoundException e)
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        // Returning false lets the drawer library apply its default behaviour after the click.
        return false;
    }
}
