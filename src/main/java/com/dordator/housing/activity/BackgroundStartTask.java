/*
 * Holds a frame animation and starts it when run, so starting can wait until the view showing it
 * is attached to its window.
 */
package com.dordator.housing.activity;

import android.graphics.drawable.AnimationDrawable;

/**
 * 视图挂上窗口后开始“发布中”的帧动画
 */
class BackgroundStartTask implements Runnable {

	private final CountDownActivity activity;
	private final AnimationDrawable animation;

	BackgroundStartTask(CountDownActivity activity, AnimationDrawable animation) {
		this.activity = activity;
		this.animation = animation;
	}

	@Override
	public void run() {
		animation.start();
	}
}
