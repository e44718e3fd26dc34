package com.dordator.housing.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * The pages are the activity's pageViews list itself, so refilling that list and calling
 * notifyDataSetChanged changes the page count.
 */
public class StoreDetailActivity$ViewPagerAdapter
        extends PagerAdapter {

    public StoreDetailActivity$ViewPagerAdapter(final StoreDetailActivity activity, final List views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(final View arg0, final Object arg1) {
        // instantiateItem returns the page view itself, so identity is the match.
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(final View container, final int position, final Object object) {
        if (container instanceof ViewPager) {
            ((ViewPager) container).removeView(views.get(position));
        }

    }

    @Override
    public Object instantiateItem(final View view, final int position) {
        if (view instanceof ViewPager) {
            ((ViewPager) view).addView(views.get(position), 0);
            // Each page gets a click listener bound to its position when it is added.
            activity.pageViews.get(position).setOnClickListener(new PageClickListener(this, position));
        }
        return views.get(position);
    }

    final StoreDetailActivity activity;
    List<View> views;
}
