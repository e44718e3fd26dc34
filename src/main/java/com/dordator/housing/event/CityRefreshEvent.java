/*
 * All three getters read one field that starts true and never changes.
 */
package com.dordator.housing.event;

/**
 * 当前城市已切换的事件
 */
public class CityRefreshEvent {

	private boolean changed = true;

	public boolean isChanged() {
		return changed;
	}

	public boolean isValid() {
		return changed;
	}

	public boolean isRefresh() {
		return changed;
	}
}
