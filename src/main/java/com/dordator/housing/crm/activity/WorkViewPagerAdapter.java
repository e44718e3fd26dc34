/*
 * Pages a list of fragments: getItem returns the fragment at a position, and getCount returns the
 * list size.
 */
package com.dordator.housing.crm.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class WorkViewPagerAdapter extends FragmentPagerAdapter {

	@SuppressWarnings("unused")
	private List<Fragment> fragments;
	@Override
	public Fragment getItem(int position) {
		// position must be between 0 and the list size minus 1.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	protected WorkViewPagerAdapter() {
		super(null);
	}

}
