/*
 * Click handler that calls dismiss on the sheet it was built with, whatever view it is set on.
 */
package com.dordator.housing.view;

import android.view.View;

/**
 * 投标框的关闭按钮
 */
class BidActionSheetCloseListener implements View.OnClickListener {

	private final BidActionSheet sheet;

	BidActionSheetCloseListener(BidActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		sheet.dismiss();
	}
}
