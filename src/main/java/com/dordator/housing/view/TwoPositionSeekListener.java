/*
 * A seek bar listener that acts only on release: it snaps a two-position switch to the nearer
 * stop, then tells the switch's listener which stop was chosen.
 */
package com.dordator.housing.view;

import android.widget.SeekBar;

/**
 * 两档开关：松手时停到较近的一档（1或2），告诉回调
 */
class TwoPositionSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final MultiSlideSwitch slideSwitch;

	TwoPositionSeekListener(MultiSlideSwitch slideSwitch) {
		this.slideSwitch = slideSwitch;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Below 50 gives position 1, and 50 or more gives 2; for example, 49 gives 1.
		int position = seekBar.getProgress() < 50 ? 1 : 2;
		slideSwitch.setProgressForPosition(position, seekBar);
		if (slideSwitch.customListener != null) {
			slideSwitch.customListener.onPositionChanged(position);
		}
	}
}
