package com.dordator.housing.activity;

import android.view.View;

import com.dordator.housing.fragment.ImagePagerAdapter;

import java.util.List;

/**
 * The picture browser's pages, one view per picture: the same pager as the home tab's ads.
 */
class ImageBrowseAdapter extends ImagePagerAdapter {

    public ImageBrowseAdapter(ImagesBrowseActivity activity, List<View> views) {
        super(views);
    }
}
