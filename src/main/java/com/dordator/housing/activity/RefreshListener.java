/*
 * Ends the pull-down refresh and the pull-up load on the activity's swipeRefresh at once, since
 * neither callback fetches any data.
 */
package com.dordator.housing.activity;

import com.dordator.housing.view.PullRefreshListener;

/**
 * SampleListViewActivity的下拉刷新与上拉加载：列表内容固定，直接收起
 */
class RefreshListener implements PullRefreshListener {

	private final SampleListViewActivity activity;

	RefreshListener(SampleListViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.swipeRefresh.setCompletePullDownToRefresh();
	}

	@Override
	public void onLoadMore() {
		activity.swipeRefresh.setCompletePullUpRefresh();
	}
}
