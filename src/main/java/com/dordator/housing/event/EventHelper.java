/*
 * One static instance holds at most one MainActivity, replaced by each register and dropped by
 * unregister. handleScheme passes the link to that activity only while one is held; otherwise the
 * link is ignored.
 */
package com.dordator.housing.event;

import com.dordator.housing.activity.MainActivity;

/**
 * 记住正在运行的主界面：有主界面时，启动页把dordator://链接交给它打开，而不再走启动流程。
 */
public class EventHelper {

	private static EventHelper instance;

	private MainActivity mainActivity;

	public static synchronized EventHelper getInstance() {
		if (instance == null) {
			instance = new EventHelper();
		}
		return instance;
	}

	public void register(MainActivity activity) {
		mainActivity = activity;
	}

	public void unregister() {
		mainActivity = null;
	}

	/**
	 * 没有运行中的主界面时才需要走启动流程
	 */
	public boolean isReady() {
		return mainActivity == null;
	}

	public void handleScheme(String dataString) {
		if (mainActivity != null) {
			mainActivity.openLink(dataString);
		}
	}
}
