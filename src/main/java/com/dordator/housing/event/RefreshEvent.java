/*
 * Three getters read one field that starts true and has no setter.
 */
package com.dordator.housing.event;

/**
 * 地图页刷新的事件
 */
public class RefreshEvent {

	private boolean refresh = true;

	public boolean isRefresh() {
		return refresh;
	}

	public boolean shouldRefresh() {
		return refresh;
	}

	public boolean needRefresh() {
		return refresh;
	}
}
