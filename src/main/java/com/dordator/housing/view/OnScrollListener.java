package com.dordator.housing.view;

/**
 * MyScrollView's listener: the vertical scroll offset after each scroll.
 */
public interface OnScrollListener {
	void onScroll(int scrollY);
}
