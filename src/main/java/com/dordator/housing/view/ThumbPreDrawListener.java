/*
 * A pre-draw hook that builds the switch thumb once, after layout has given the switch a size. The
 * initialized flag stops later frames from rebuilding it.
 */
package com.dordator.housing.view;

import android.view.ViewTreeObserver;

/**
 * 开关第一次绘制前量好了大小，按它做滑块
 */
class ThumbPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

	private final MultiSlideSwitch slideSwitch;

	ThumbPreDrawListener(MultiSlideSwitch slideSwitch) {
		this.slideSwitch = slideSwitch;
	}

	@Override
	public boolean onPreDraw() {
		if (!slideSwitch.initialized) {
			slideSwitch.initialized = true;
			slideSwitch.updateThumb();
		}
		// Returning true lets every frame draw, including the first.
		return true;
	}
}
