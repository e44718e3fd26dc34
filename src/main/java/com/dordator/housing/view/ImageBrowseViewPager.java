/*
 * Stops paging while any page's img_browser view is zoomed, so a drag pans the image instead.
 * Every child page is checked, not only the current one, and returning false leaves the touch with
 * the children.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dordator.housing.R;

/**
 * 看大图的翻页：图片放大后横向拖动交给图片自己，不翻页
 */
public class ImageBrowseViewPager extends ViewPager {

	public ImageBrowseViewPager(Context context) {
		super(context);
	}

	public ImageBrowseViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		for (int i = 0; i < getChildCount(); i++) {
			View image = getChildAt(i).findViewById(R.id.img_browser);
			if (image instanceof ImageBrowseTouchImageView && ((ImageBrowseTouchImageView) image).isZoomed()) {
				return false;
			}
		}
		return super.onInterceptTouchEvent(ev);
	}
}
