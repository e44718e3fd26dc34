/*
 * Single-method callback that hands a menu's picked item indexes back to the caller.
 */
package com.dordator.housing.view;

/**
 * 底部菜单的选择回调：which[0]是点中的第几项
 */
public interface ShowToUpMenuListener {

	void getCheckedTexts(int[] which);
}
