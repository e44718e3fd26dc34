/*
 * Builds each guide page on demand from WelcomeFragment.newInstance with its position;
 * FragmentPagerAdapter keeps made fragments, so getItem runs once per page.
 */
package com.dordator.housing.activity;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dordator.housing.fragment.WelcomeFragment;

/**
 * The guide's three pages.
 */
class WelcomePagerAdapter extends FragmentPagerAdapter {

    public WelcomePagerAdapter(WelcomeActivity activity, FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return WelcomeFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // This count fixes the positions passed to newInstance at 0, 1 and 2.
        return 3;
    }
}
