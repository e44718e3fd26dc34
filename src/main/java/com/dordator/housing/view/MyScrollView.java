/*
 * A ScrollView that reports every scroll change to at most one listener, passing only the new
 * vertical offset.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	public MyScrollView(Context context) {
		this(context, null);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private OnScrollListener scrollListener;

	public void setOnScrollListener(OnScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}

	/**
	 * This override only delegates to ScrollView.
	 */
	@Override
	public int computeVerticalScrollRange() {
		return super.computeVerticalScrollRange();
	}

	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		// With no listener set, scroll changes are simply not reported; y is the new top offset in
		// pixels.
		if (scrollListener != null) {
			scrollListener.onScroll(y);
		}
	}
}
