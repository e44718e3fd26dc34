/*
 * The only field starts true and has no setter, so isValid is always true.
 */
package com.dordator.housing.event;

/**
 * 关闭底部弹出框的事件
 */
public class DismissEvent {

	private boolean valid = true;

	public boolean isValid() {
		return valid;
	}
}
