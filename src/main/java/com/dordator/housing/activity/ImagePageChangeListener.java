package com.dordator.housing.activity;

import android.support.v4.view.ViewPager;

/**
 * The browser's title follows the page: "3/5" on the third of five pictures.
 */
class ImagePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final ImagesBrowseActivity activity;

    public ImagePageChangeListener(ImagesBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.titleView.setText((position + 1) + "/" + activity.imageUrls.size());
    }
}
