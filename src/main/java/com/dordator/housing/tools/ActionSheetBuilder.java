/*
 * Collects one building's details and space list for FloorDetailActionSheet2, then shows the
 * sheet. Every setter except listener writes a static field of FloorDetailActionSheet2, so those
 * values are shared by all instances and must be set before show.
 */
package com.dordator.housing.tools;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.dordator.housing.http.response.HouseListResult;

import java.util.List;

/**
 * 设置楼盘框（FloorDetailActionSheet2）显示的楼盘信息与空间列表，然后弹出
 */
public class ActionSheetBuilder {

	private final FragmentManager fragmentManager;
	private ActionSheetListener listener;

	public ActionSheetBuilder(Context context, FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public ActionSheetBuilder title(String title) {
		FloorDetailActionSheet2.title = title;
		return this;
	}

	public ActionSheetBuilder spaceCount(String spaceCount) {
		FloorDetailActionSheet2.spaceCount = spaceCount;
		return this;
	}

	public ActionSheetBuilder salePrice(String salePrice) {
		FloorDetailActionSheet2.buyPrice = salePrice;
		return this;
	}

	public ActionSheetBuilder rentPrice(String rentPrice) {
		FloorDetailActionSheet2.rentPrice = rentPrice;
		return this;
	}

	/** 1写字楼 2厂房 3土地 */
	public ActionSheetBuilder typeId(int typeId) {
		FloorDetailActionSheet2.houseType = typeId;
		return this;
	}

	/** 土地的均价 */
	public ActionSheetBuilder price(String price) {
		FloorDetailActionSheet2.totalPrice = price;
		return this;
	}

	public ActionSheetBuilder houseList(List<HouseListResult.HouseListItem> houseList) {
		FloorDetailActionSheet2.houseList = houseList;
		return this;
	}

	public ActionSheetBuilder listener(ActionSheetListener listener) {
		this.listener = listener;
		return this;
	}

	/**
	 * The listener is attached as the new sheet's dismiss listener before it is shown under the
	 * tag FloorDetailActionSheet2.
	 */
	public FloorDetailActionSheet2 show() {
		FloorDetailActionSheet2 sheet = new FloorDetailActionSheet2();
		sheet.setDismissListener(listener);
		sheet.show(fragmentManager, "FloorDetailActionSheet2");
		return sheet;
	}
}
