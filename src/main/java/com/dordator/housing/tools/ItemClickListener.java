/*
 * Forwards each item click to the wrapped listener with all four arguments unchanged.
 */
package com.dordator.housing.tools;

import android.view.View;
import android.widget.AdapterView;

/**
 * 把列表项的点击交给页面的onItemClick
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {

	private final AdapterView.OnItemClickListener target;

	public ItemClickListener(AdapterView.OnItemClickListener target) {
		// target is not checked, so a null target throws on the first click.
		this.target = target;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		target.onItemClick(parent, view, position, id);
	}
}
