/*
 * Callback with no arguments that reports a downward swipe.
 */
package com.dordator.housing.view;

/**
 * 向下滑动手势的回调（DTouchLinearlayout）
 */
public interface SwipeDownListener {

	void onSwipeDown();
}
