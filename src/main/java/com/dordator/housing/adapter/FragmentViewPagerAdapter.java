/*
 * Gives a ViewPager its pages from a list of PreloadBaseFragment held by reference: page idx is
 * the list's entry idx, and the page count is the list's size.
 */
package com.dordator.housing.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dordator.housing.base.PreloadBaseFragment;

import java.util.ArrayList;

/**
 * 页面滚动（fragment）的viewpager适配器
 */
public class FragmentViewPagerAdapter extends FragmentPagerAdapter {

    ArrayList<PreloadBaseFragment> pages;

    public FragmentViewPagerAdapter(FragmentManager fm, ArrayList<PreloadBaseFragment> fragments) {
        super(fm);
        pages = fragments;
    }

    @Override
    public Fragment getItem(int idx) {

        // FragmentPagerAdapter calls this only when it has no fragment stored yet for that
        // position.
        return pages.get(idx);

    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
