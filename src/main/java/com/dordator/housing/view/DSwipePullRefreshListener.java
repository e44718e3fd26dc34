/*
 * Drives the header of a DSwipeRefreshLayout from its pull callbacks by reading and writing the
 * layout's package-level fields directly. The header text, arrow and progress change only when
 * mySelfHeader is set, but the page's refreshListener is called on refresh either way.
 */
package com.dordator.housing.view;

import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * DSwipeRefreshLayout的下拉：更新自定义头部的文字与箭头，刷新时交给页面的onRefresh
 */
class DSwipePullRefreshListener implements SuperSwipeRefreshLayout.OnPullRefreshListener {

	private final DSwipeRefreshLayout layout;

	DSwipePullRefreshListener(DSwipeRefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onRefresh() {
		if (layout.mySelfHeader) {
			layout.headerText.setText("正在刷新");
			layout.headerArrow.setVisibility(ImageView.GONE);
			layout.headerProgress.setVisibility(ProgressBar.VISIBLE);
		}
		if (layout.refreshListener != null) {
			layout.refreshListener.onRefresh();
		}
	}

	@Override
	public void onPullDistance(int distance) {
	}

	@Override
	public void onPullEnable(boolean enable) {
		if (layout.mySelfHeader) {
			layout.headerText.setText(enable ? "松开刷新" : "下拉刷新");
			layout.headerArrow.setVisibility(ImageView.VISIBLE);
			// The arrow is turned 180 degrees while enable is true and back to 0 otherwise.
			layout.headerArrow.setRotation(enable ? 180 : 0);
		}
	}
}
