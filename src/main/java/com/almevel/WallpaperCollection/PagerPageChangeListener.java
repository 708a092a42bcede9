/*
 * Registers for pager page events, but every callback is empty, so page changes have no effect
 * here. No method writes the position field, so it stays 0.
 */
package com.almevel.WallpaperCollection;

import android.support.v4.view.ViewPager;

class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePagerActivity activity;
    int position;

    PagerPageChangeListener(ImagePagerActivity activity) {
        this.activity = activity;
        position = 0;
       
    }

    @Override
    public void onPageSelected(int position)
    {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
    }
}
