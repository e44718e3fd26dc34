/*
 * A timer task that only posts message 1 to the activity's handler, which keeps view changes off
 * the timer thread.
 */
package com.dordator.housing.activity;

import java.util.TimerTask;

/**
 * 每 500 毫秒闪动一次经纪人数（计时器线程上，交给主线程的 CountDownHandler）
 */
class CountDownRefreshTask extends TimerTask {

	private final CountDownActivity activity;

	CountDownRefreshTask(CountDownActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.animationHandler.sendEmptyMessage(1);
	}
}
