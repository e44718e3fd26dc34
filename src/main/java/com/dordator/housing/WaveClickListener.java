/*
 * Click handler that calls startFlipping on the flipper field of the WaveActivity it holds.
 */
package com.dordator.housing;

import android.view.View;

/**
 * WaveActivity的按钮：开始翻页
 */
class WaveClickListener implements View.OnClickListener {

	private final WaveActivity activity;

	WaveClickListener(WaveActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.flipper.startFlipping();
	}
}
