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

    FavoriteClickListener(ImagePagerActivity imagepageractivity1, Context context1) {
        activity = imagepageractivity1;
        context = context1;
        
    }

    @Override
    public void onClick(View view)
    {
        String s = activity.imageUrls[activity.pager.getCurrentItem()];
        String as[] = activity.getFavorites(context);
        // Duplicates are detected by an exact match on the URL string.
        if(Arrays.asList(as).contains(s))
        {
            Snackbar.make(view, "This wallpaper is already in your favorites.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        } else
        {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList before adding. The
            // new URL goes at the end, and the whole array is saved again.
            List<String> list = new ArrayList<>(Arrays.asList(as));
            list.add(s);
            String as1[] = list.toArray(new String[0]);
            activity.saveFavorites(as1, context);
            Snackbar.make(view, "Wallpaper added to favorites.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }
}
