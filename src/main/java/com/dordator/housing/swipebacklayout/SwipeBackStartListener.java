/*
 * Tells the activity to prepare for swipe-back each time an edge touch is reported.
 */
package com.dordator.housing.swipebacklayout;

/**
 * 开始拖动边缘时通知页面准备滑动返回
 */
class SwipeBackStartListener implements SwipeBackLayout.SwipeListener {

	private final SwipeBackActivity activity;

	SwipeBackStartListener(SwipeBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEdgeTouch(int edgeFlag) {
		activity.onSwipeBackPrepared();
	}

	@Override
	public void onSwipeFinished() {
	}
}
