/*
 * One flag that starts true and has no setter, so always true.
 */
package com.dordator.housing.event;

/**
 * 关闭所有滑动返回页面的事件
 */
public class BackAllEvent {

	private boolean finish = true;

	public boolean shouldFinish() {
		return finish;
	}
}
