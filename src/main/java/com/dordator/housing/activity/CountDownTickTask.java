/*
 * A timer task that posts message 8, so each countdown step runs on the main thread through the
 * activity's handler.
 */
package com.dordator.housing.activity;

import java.util.TimerTask;

/**
 * 每秒走一次倒计时（计时器线程上，交给主线程的 CountDownHandler）
 */
class CountDownTickTask extends TimerTask {

	private final CountDownActivity activity;

	CountDownTickTask(CountDownActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.animationHandler.sendEmptyMessage(8);
	}
}
