package com.dordator.housing.view;

/**
 * 列表下拉刷新、上拉加载更多的回调
 */
public interface PullRefreshListener {

	void onRefresh();

	void onLoadMore();
}
