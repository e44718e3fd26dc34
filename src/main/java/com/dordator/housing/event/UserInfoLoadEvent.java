/*
 * isLoaded always returns true; nothing sets the field.
 */
package com.dordator.housing.event;

/**
 * 用户信息需重新加载的事件
 */
public class UserInfoLoadEvent {

	private boolean loaded = true;

	public boolean isLoaded() {
		return loaded;
	}
}
