/*
 * The only field starts true and has no setter.
 */
package com.dordator.housing.event;

/**
 * 用户数据（收藏、预约、发布、登录）已变化，刷新我的页面的事件
 */
public class UserDataRefreshEvent {

	private boolean refresh = true;

	public boolean isRefresh() {
		return refresh;
	}
}
