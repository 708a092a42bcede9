/*
 * Adds the wallpaper on the pager's current page to the stored favorites. It reads the list,
 * appends the URL at the end and writes the whole list back. A URL that is already present is not
 * added again, and a snackbar says so.
 */
package com.almevel.WallpaperCollection;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FavoriteClickListener implements android.view.View.OnClickListener {
    final Context context;
    final ImagePagerActivity activity;

    FavoriteClickListener(ImagePagerActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        
    }

    @Override
    public void onClick(View view)
    {
        String url = activity.imageUrls[activity.pager.getCurrentItem()];
        String favorites[] = activity.getFavorites(context);
        // The comparison is an exact string match, so the same image under a differently written
        // URL counts as new.
        if(Arrays.asList(favorites).contains(url))
        {
            Snackbar.make(view, "This wallpaper is already in your favorites.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        } else
        {
            List<String> list = new ArrayList<>(Arrays.asList(favorites));
            list.add(url);
            String newFavorites[] = list.toArray(new String[0]);
            // saveFavorites replaces the stored list whole, so the read above and this write must
            // stay paired.
            activity.saveFavorites(newFavorites, context);
            Snackbar.make(view, "Wallpaper added to favorites.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }
}
