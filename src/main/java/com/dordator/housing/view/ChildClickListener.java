package com.dordator.housing.view;

import android.view.View;
import android.widget.CheckBox;

import com.dordator.housing.data.BusinessFormat;

/**
 * A tap on a cell tells the grid's listener the format now chosen, or null when the tap cleared it.
 */
class ChildClickListener implements View.OnClickListener {
	private final DargCustomGridView grid;
	private final BusinessFormat format;

	ChildClickListener(DargCustomGridView grid, BusinessFormat format) {
		this.grid = grid;
		this.format = format;
	}

	@Override
	public void onClick(View v) {
		if (grid.getChildClickListener() != null) {
			grid.getChildClickListener().onChildClick(((CheckBox) v).isChecked() ? format : null);
		}
	}
}
