/*
 * Touches no views itself; it only sends an empty message whose what is 7, which animationHandler
 * must handle.
 */
package com.dordator.housing.activity;

import java.util.TimerTask;

/**
 * 每 5400 毫秒重启一次波纹（计时器线程上，交给主线程的 CountDownHandler）
 */
class WaveTimerTask extends TimerTask {

	private final CountDownActivity activity;

	WaveTimerTask(CountDownActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.animationHandler.sendEmptyMessage(7);
	}
}
