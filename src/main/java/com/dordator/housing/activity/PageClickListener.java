/*
 * Builds the image-browser intent for a picture pager shared by two detail screens. Exactly one of
 * the two adapter fields is set, depending on which constructor was used, and onClick reaches the
 * host activity and its picture list through whichever one is non-null.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import com.dordator.housing.base.BaseSwipeActivity;
import android.view.View;

/**
 * A tap on one of the space's pictures opens them all full screen at that one.
 */
class PageClickListener implements View.OnClickListener {
    private final Intent_SpaceDetailsActivity.ViewPagerAdapter adapter;
    private final StoreDetailActivity.ViewPagerAdapter storeAdapter;
    private final int position;

    public PageClickListener(Intent_SpaceDetailsActivity.ViewPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.storeAdapter = null;
        this.position = position;
    }

    public PageClickListener(StoreDetailActivity.ViewPagerAdapter adapter, int position) {
        this.adapter = null;
        this.storeAdapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        BaseSwipeActivity activity = adapter != null ? adapter.activity : storeAdapter.activity;
        Intent intent = new Intent(activity, ImagesBrowseActivity.class);
        // The browser receives two extras: index, the tapped position, and data, the host's picarr
        // list.
        intent.putExtra("index", position);
        intent.putStringArrayListExtra("data", adapter != null ? adapter.activity.houseItem.picarr : storeAdapter.activity.houseItem.picarr);
        activity.startActivity(intent);
    }
}
