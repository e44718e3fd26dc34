/*
 * isValid always returns true; the field has no setter.
 */
package com.dordator.housing.event;

/**
 * 登录后数据已变化的事件
 */
public class DataChangedEvent {

	private boolean valid = true;

	public boolean isValid() {
		return valid;
	}
}
