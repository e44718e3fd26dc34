/*
 * Title and description are set after construction; isForceQuit always returns true, and
 * getMessage returns the description.
 */
package com.dordator.housing.event;

/**
 * 被强制下线的事件（推送类型6）
 */
public class ForceQuitEvent {

	private String title;
	private String description;

	public boolean isForceQuit() {
		return true;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMessage() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
