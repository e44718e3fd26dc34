/*
 * Shows the long-pressed row's item, prefixed with "长按 ", in a short toast.
 */
package com.dordator.housing.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * SampleListViewActivity的长按：提示长按的一项
 */
class LongClickListener implements AdapterView.OnItemLongClickListener {

	private final SampleListViewActivity activity;

	LongClickListener(SampleListViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Toast.makeText(activity, "长按 " + parent.getItemAtPosition(position), Toast.LENGTH_SHORT).show();
		// Returning true consumes the long press, so no item click follows it.
		return true;
	}
}
