/*
 * A seek bar listener that acts only on release: it snaps a three-position switch to the nearest
 * stop, then tells the switch's listener which stop was chosen.
 */
package com.dordator.housing.view;

import android.widget.SeekBar;

/**
 * 三档开关：松手时停到较近的一档（1、2或3），告诉回调
 */
class ThreePositionSeekListener implements SeekBar.OnSeekBarChangeListener {

	private final MultiSlideSwitch slideSwitch;

	ThreePositionSeekListener(MultiSlideSwitch slideSwitch) {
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
		// Progress below 25 gives 1, 25 to 74 gives 2, and 75 or more gives 3; for example, 60
		// gives 2.
		int position = seekBar.getProgress() < 25 ? 1 : seekBar.getProgress() < 75 ? 2 : 3;
		slideSwitch.setProgressForPosition(position, seekBar);
		if (slideSwitch.customListener != null) {
			slideSwitch.customListener.onPositionChanged(position);
		}
	}
}
