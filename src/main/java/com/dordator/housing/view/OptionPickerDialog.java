/*
 * Overrides setItems to return this subclass, so chained calls keep the subclass type.
 * setOnItemSelectedListener forwards to the inherited setter.
 */
package com.dordator.housing.view;

import android.content.Context;

/**
 * 选项下拉框（城市、县区、商圈）：即CityPickerDialog，选中回调用setOnItemSelectedListener
 */
public class OptionPickerDialog extends CityPickerDialog {

	public OptionPickerDialog(Context context, byte style) {
		super(context);
	}

	@Override
	public OptionPickerDialog setItems(String[] items) {
		super.setItems(items);
		return this;
	}

	public OptionPickerDialog setOnItemSelectedListener(OnItemSelectListener listener) {
		setOnItemSelectListener(listener);
		return this;
	}
}
