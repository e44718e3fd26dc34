/*
 * Runnable that, when run, detaches the sheet's root layout from the decor view held by the same
 * sheet.
 */
package com.dordator.housing.tools;

/**
 * 收起动画结束后把楼盘框从页面上移除
 */
class DismissAnimationEnd implements Runnable {

	private final FloorDetailActionSheet2 sheet;

	DismissAnimationEnd(FloorDetailActionSheet2 sheet) {
		this.sheet = sheet;
	}

	@Override
	public void run() {
		sheet.decorView.removeView(sheet.rootLayout);
	}
}
