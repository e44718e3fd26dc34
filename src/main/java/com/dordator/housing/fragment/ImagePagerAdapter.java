package com.dordator.housing.fragment;

import android.view.View;

import com.dordator.housing.adapter.HomeViewPagerAdapter;

import java.util.List;

/**
 * The home tab's ad pages, one view each: the home pager over the given views.
 */
public class ImagePagerAdapter extends HomeViewPagerAdapter {

    public ImagePagerAdapter(List<View> views) {
        super(null);
        setViews(views);
    }
}
