/*
 * Click handler with an empty onClick: a view that has it consumes clicks and does nothing with
 * them.
 */
package com.dordator.housing.tools;

import android.view.View;

/**
 * 楼盘框头部的点击留在框内，不落到后面的地图上
 */
class HeaderClickListener implements View.OnClickListener {

	private final FloorDetailActionSheet2 sheet;

	HeaderClickListener(FloorDetailActionSheet2 sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
	}
}
