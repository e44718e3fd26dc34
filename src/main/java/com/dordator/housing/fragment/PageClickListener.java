/*
 * Opens the full-screen gallery when a picture in the detail pager is tapped, passing the
 * project's whole picture list and the tapped picture's index so the gallery starts there.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.view.View;

import com.dordator.housing.activity.ImagesBrowseActivity;

/**
 * A tap on a project picture opens the full-screen gallery at that picture.
 */
class PageClickListener implements View.OnClickListener {
    private final HouseDetailFragment.ViewPagerAdapter adapter;
    /**
     * The page index fixed when the adapter built this page, used as the gallery's starting index.
     */
    private final int position;

    public PageClickListener(HouseDetailFragment.ViewPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The fragment is reached through the adapter, which holds it.
        Intent intent = new Intent(adapter.fragment.getActivity(), ImagesBrowseActivity.class);
        intent.putExtra("data", adapter.fragment.pyInfo.wypic);
        intent.putExtra("index", position);
        adapter.fragment.startActivity(intent);
    }
}
