/*
 * Updates the picture counter on the project detail page each time the pager settles on a page,
 * reading the total from the fragment's pager adapter; scroll events are ignored.
 */
package com.dordator.housing.fragment;

import android.support.v4.view.ViewPager;

/**
 * Keeps the project pictures' "n/total" label on the page shown.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {
    private final HouseDetailFragment fragment;

    public PageChangeListener(HouseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions count from zero, so the first of five pictures reads "1/5".
        fragment.imgIndex.setText((position + 1) + "/" + fragment.pagerAdapter.getCount());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
