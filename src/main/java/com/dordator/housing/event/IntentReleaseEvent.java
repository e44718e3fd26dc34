/*
 * Carries the comma-joined area ids that DeliverIntentFragment sets before posting it.
 */
package com.dordator.housing.event;

/**
 * 提交发布意向的事件，带意向区域
 */
public class IntentReleaseEvent {

	private String yxarea;

	public String getYxarea() {
		return yxarea;
	}

	public void setYxarea(String yxarea) {
		this.yxarea = yxarea;
	}
}
