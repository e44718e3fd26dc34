/*
 * Swipe-down callback that dismisses the sheet it holds, the same action DismissClickAction takes.
 */
package com.dordator.housing.tools;

import com.dordator.housing.view.SwipeDownListener;

/**
 * 在楼盘框的头部向下滑动时关闭楼盘框
 */
class TouchHandler implements SwipeDownListener {

	private final FloorDetailActionSheet2 sheet;

	TouchHandler(FloorDetailActionSheet2 sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onSwipeDown() {
		sheet.dismiss();
	}
}
