/*
 * needRefresh always returns true; nothing changes the field.
 */
package com.dordator.housing.event;

/**
 * 房源发布完成的事件
 */
public class ReleaseDoneEvent {

	private boolean refresh = true;

	public boolean needRefresh() {
		return refresh;
	}
}
