/*
 * Runnable that removes the sheet's content view from the decor view field of the same sheet.
 */
package com.dordator.housing.view;

/**
 * 收起动画结束后把底部菜单从页面上移除
 */
class ActionSheetDestroyRunnable implements Runnable {

	private final ActionSheet sheet;

	ActionSheetDestroyRunnable(ActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public void run() {
		sheet.decorView.removeView(sheet.contentView);
	}
}
