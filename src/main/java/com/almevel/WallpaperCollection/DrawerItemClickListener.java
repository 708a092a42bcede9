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

/**
 * Handles drawer items by identifier: 1 shows the configured tag URLs, 2 shows favorites, and 3 or
 * 4 open the store page.
 */
class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {
    final Context context;
    final MainActivity activity;

    DrawerItemClickListener(MainActivity mainactivity1, Context context1) {
        activity = mainactivity1;
        context = context1;
        
    }

    @Override
    public boolean onItemClick(View view, int i, IDrawerItem a1)
    {
        if(a1.getIdentifier() == 1L)
        {
            // Copies the tags into a new array, so later changes to imageUrls do not touch
            // config.tags.
            List<String> list = new ArrayList<>(Arrays.asList(activity.config.tags));
            String as[] = list.toArray(new String[list.size()]);
            activity.imageUrls = as;
            activity.adapter.setImageUrls(as);
        }
        if(a1.getIdentifier() == 2L)
        {
            String as1[] = activity.getFavorites(context);
            // With no favorites, the current list stays and only a snackbar is shown.
            if(as1.length > 0)
            {
                activity.imageUrls = as1;
                activity.adapter.setImageUrls(as1);
            } else
            {
                Snackbar.make(view, "No favorites found.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        }
        if(a1.getIdentifier() == 3L || a1.getIdentifier() == 4L)
        {
            String s = activity.getPackageName();
            try
            {
                // Tries the market: scheme first and falls back to the web store page when no app
                // handles that scheme.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + s)));
            }
            catch(ActivityNotFoundException activitynotfoundexception)
            {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + s)));
            }
        }
        return false;
    }
}
