/*
 * loggedOut starts true and has no setter, so always true.
 */
package com.dordator.housing.event;

/**
 * 退出登录的事件
 */
public class LoginStateEvent {

	private boolean loggedOut = true;

	public boolean isLoggedOut() {
		return loggedOut;
	}
}
