/*
 * Click handler holding its sheet; a click on any view it is set on calls the sheet's dismiss.
 */
package com.dordator.housing.tools;

import android.view.View;

/**
 * 关闭按钮：关闭楼盘框
 */
class DismissClickAction implements View.OnClickListener {

	private final FloorDetailActionSheet2 sheet;

	DismissClickAction(FloorDetailActionSheet2 sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		sheet.dismiss();
	}
}
