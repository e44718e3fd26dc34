package com.dordator.housing.view;

/**
 * MyScrollView的滚动回调：竖直方向的滚动距离
 */
public interface OnScrollListener {

	void onScrollChanged(int scrollY);
}
