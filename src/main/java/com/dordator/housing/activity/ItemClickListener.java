/*
 * Shows the item of the tapped row in the sample list as a short toast.
 */
package com.dordator.housing.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * SampleListViewActivity的点击：提示点到的一项
 */
class ItemClickListener implements AdapterView.OnItemClickListener {

	private final SampleListViewActivity activity;

	ItemClickListener(SampleListViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// String.valueOf turns a null item into the text "null" instead of throwing.
		Toast.makeText(activity, String.valueOf(parent.getItemAtPosition(position)), Toast.LENGTH_SHORT).show();
	}
}
