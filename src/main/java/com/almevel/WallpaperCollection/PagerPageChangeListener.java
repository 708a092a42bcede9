package com.almevel.WallpaperCollection;

import android.support.v4.i.bf;

class PagerPageChangeListener implements bf {
    final ImagePagerActivity activity;
    int position;

    PagerPageChangeListener(ImagePagerActivity imagepageractivity1) {
        activity = imagepageractivity1;
        position = 0;
       
    }

    @Override
    public void a(int i)
    {
    }

    @Override
    public void a(int i, float f, int j)
    {
    }

    @Override
    public void b(int j)
    {
    }
}
