package com.dordator.housing.activity;

import android.content.Intent;
import android.view.View;

/**
 * A tap on one of the space's pictures opens them all full screen at that one.
 */
class SpaceDetailsPageClickListener implements View.OnClickListener {
    private final SpaceDetailsActivity.ViewPagerAdapter adapter;
    private final int position;

    public SpaceDetailsPageClickListener(SpaceDetailsActivity.ViewPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SpaceDetailsActivity activity = adapter.activity;
        Intent intent = new Intent(activity, ImagesBrowseActivity.class);
        intent.putExtra("index", position);
        intent.putStringArrayListExtra("data", activity.houseItem.picarr);
        activity.startActivity(intent);
    }
}
