/*
 * Opens HouseDetailActivity through the sheet, passing the house id and type read from static
 * fields of FloorDetailActionSheet2 as the extras wyid and typeid.
 */
package com.dordator.housing.tools;

import android.content.Intent;
import android.view.View;

import com.dordator.housing.activity.HouseDetailActivity;

/**
 * 点楼盘名打开楼盘详情
 */
class TitleClickListener implements View.OnClickListener {

	private final FloorDetailActionSheet2 sheet;

	TitleClickListener(FloorDetailActionSheet2 sheet) {
		this.sheet = sheet;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(sheet.getActivity(), HouseDetailActivity.class);
		intent.putExtra("wyid", FloorDetailActionSheet2.houseId);
		intent.putExtra("typeid", FloorDetailActionSheet2.houseType);
		sheet.startActivity(intent);
	}
}
