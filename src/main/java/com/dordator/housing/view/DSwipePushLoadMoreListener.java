/*
 * Drives the footer of a DSwipeRefreshLayout from its push callbacks. Unlike the pull side there
 * is no mySelfHeader check, so the footer views are updated on every call.
 */
package com.dordator.housing.view;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * DSwipeRefreshLayout的上拉：更新底部的文字与箭头，加载时交给页面的onLoadMore
 */
class DSwipePushLoadMoreListener implements SuperSwipeRefreshLayout.OnPushLoadMoreListener {

	private final DSwipeRefreshLayout layout;

	DSwipePushLoadMoreListener(DSwipeRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onLoadMore() {
		layout.footerText.setText("正在加载...");
		layout.footerArrow.setVisibility(ImageView.GONE);
		layout.footerProgress.setVisibility(ProgressBar.VISIBLE);
		if (layout.refreshListener != null) {
			layout.refreshListener.onLoadMore();
		}
	}

	@Override
	public void onPushDistance(int distance) {
	}

	@Override
	public void onPushEnable(boolean enable) {
		layout.footerText.setText(enable ? "松开加载更多" : "上拉加载更多...");
		// The rotation is the reverse of the header's: 0 when enabled and 180 otherwise.
		layout.footerArrow.setRotation(enable ? 0 : 180);
	}
}
