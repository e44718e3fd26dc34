/*
 * Closes the activity once the swipe-back layout reports that the content has fully slid off.
 */
package com.dordator.housing.swipebacklayout;

/**
 * 内容滑出后关闭页面
 */
class SwipeBackEndListener implements SwipeBackLayout.SwipeListener {

	private final SwipeBackActivity activity;

	SwipeBackEndListener(SwipeBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEdgeTouch(int edgeFlag) {
	}

	@Override
	public void onSwipeFinished() {
		activity.finish();
		// Zero animations, since the content has already left the screen.
		activity.overridePendingTransition(0, 0);
	}
}
