/*
 * When the animation ends, clears the loading view's isAnimating flag and invalidates it, so the
 * next draw sees the stopped state.
 */
package com.dordator.housing.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * RotateLoading缩小完后停止转动
 */
class AnimatorEndListener extends AnimatorListenerAdapter {

	private final RotateLoading loading;

	AnimatorEndListener(RotateLoading loading) {
		this.loading = loading;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		loading.isAnimating = false;
		loading.invalidate();
	}
}
