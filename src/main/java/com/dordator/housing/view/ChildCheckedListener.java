package com.dordator.housing.view;

import android.view.View;
import android.graphics.drawable.GradientDrawable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dordator.housing.R;
import com.dordator.housing.data.BusinessFormat;

/**
 * One cell of the grid is checked at a time: checking one unchecks the one before, and the checked
 * cell takes the theme colour.
 */
class ChildCheckedListener implements CompoundButton.OnCheckedChangeListener {
	private final DargCustomGridView grid;
	private final View cell;
	private final CheckBox child;
	private final BusinessFormat format;

	ChildCheckedListener(DargCustomGridView grid, View cell, CheckBox child, BusinessFormat format) {
		this.grid = grid;
		this.cell = cell;
		this.child = child;
		this.format = format;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			if (grid.checkBox != null && grid.checkBox != child) {
				grid.checkBox.setChecked(false);
			}
			grid.checkBox = child;
		} else if (grid.checkBox == child) {
			grid.checkBox = null;
		}
		((GradientDrawable) child.getBackground().mutate()).setColor(cell.getResources()
				.getColor(isChecked ? R.color.theme_color : R.color.gray));
	}
}
