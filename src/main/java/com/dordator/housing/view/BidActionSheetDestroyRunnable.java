/*
 * Runnable that detaches the sheet's rootLayout from the sheet's decorView, reading both fields
 * only when it runs.
 */
package com.dordator.housing.view;

/**
 * 收起动画结束后把投标框从页面上移除
 */
class BidActionSheetDestroyRunnable implements Runnable {

	private final BidActionSheet sheet;

	BidActionSheetDestroyRunnable(BidActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public void run() {
		sheet.decorView.removeView(sheet.rootLayout);
	}
}
