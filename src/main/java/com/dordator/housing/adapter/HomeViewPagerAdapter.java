/*
 * Adapts a caller-supplied list of views to a ViewPager: each page is the view at its position,
 * added at index 0 and removed by position, and the view itself is the page key, matched by
 * identity. Every page after the first gets a PageClickListener bound to this adapter.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class HomeViewPagerAdapter extends PagerAdapter {
    Context context;
    List<View> views;

    public HomeViewPagerAdapter(Context context) {
        this.context = context;
    }

    public final void setViews(final List<View> views2) {
        this.views = views2;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so the pager can be bound before setViews is called.
        return this.views == null ? 0 : this.views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        if (this.views != null && position < this.views.size()) {
            ((ViewPager) container).removeView(this.views.get(position));
        }
    }

    @Override
    public Object instantiateItem(View container, int position) {
        View view = this.views.get(position);
        ((ViewPager) container).addView(view, 0);
        if (position != 0) {
            view.setOnClickListener(new PageClickListener(this));
        }
        return view;
    }
}
