package com.almevel.WallpaperCollection;

import android.support.v4.view.ViewPager;

class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePagerActivity activity;
    int position;

    PagerPageChangeListener(ImagePagerActivity imagepageractivity1) {
        activity = imagepageractivity1;
        position = 0;
       
    }

    @Override
    public void onPageSelected(int i)
    {
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageScrollStateChanged(int j)
    {
    }
}
