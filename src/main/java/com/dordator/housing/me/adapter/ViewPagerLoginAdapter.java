/*
 * Serves a fixed list of Fragments to a ViewPager and takes each page title from that fragment's
 * "title" argument.
 */
package com.dordator.housing.me.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @描述 Fragment适配器,配合ViewPager使用
 */
public class ViewPagerLoginAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * Leaves fragments null, so getItem, getCount and getPageTitle work only when the list comes
     * from the other constructor.
     */
    public ViewPagerLoginAdapter(FragmentManager fm) {
        super(fm);
    }

    public ViewPagerLoginAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null when the fragment has no arguments bundle or no "title" entry in it.
        Bundle bundle = fragments.get(position).getArguments();
        String title = null;
        if (bundle != null) {
            title = bundle.getString("title");
        }
        return title;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
