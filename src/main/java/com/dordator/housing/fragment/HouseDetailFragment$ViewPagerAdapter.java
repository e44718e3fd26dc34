package com.dordator.housing.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * pages is the fragment's pageViews list, so refilling that list plus notifyDataSetChanged updates
 * this pager.
 */
public class HouseDetailFragment$ViewPagerAdapter extends PagerAdapter {

	// 界面列表
	List<View> pages ;
	final HouseDetailFragment fragment;
	
	public HouseDetailFragment$ViewPagerAdapter(HouseDetailFragment fragment,List pages) {
		this.fragment = fragment;
		this.pages = pages;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is its view, so identity comparison is enough.
		return view == object;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(pages.get(position));
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(pages.get(position), 0);
		// Here pageViews and pages are the same list.
		fragment.pageViews.get(position).setOnClickListener(new PageClickListener(this,position));
		return pages.get(position);
	}
}
