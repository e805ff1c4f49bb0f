/*
 * Supplies empty scroll and scroll-state callbacks from ViewPager's page change listener, leaving
 * subclasses to implement only onPageSelected.
 */
package com.chuanglan.shanyan_sdk;

import androidx.viewpager.widget.ViewPager;

public abstract class SimplePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
