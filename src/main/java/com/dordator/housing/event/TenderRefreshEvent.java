/*
 * isRefresh always returns true; the field has no setter.
 */
package com.dordator.housing.event;

/**
 * 标书或店铺已变化，刷新收到的标书的事件
 */
public class TenderRefreshEvent {

	private boolean refresh = true;

	public boolean isRefresh() {
		return refresh;
	}
}
