/*
 * A single callback that receives each new position as it changes.
 */
package com.dordator.housing.view;

/**
 * MultiSlideSwitch的回调：滑到的位置（从1起）
 */
public interface OnCustomSeekBarChangeListener {

	void onPositionChanged(int newPosition);
}
