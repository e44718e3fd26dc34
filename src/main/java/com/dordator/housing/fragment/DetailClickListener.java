/*
 * Closes the intent dialog when its detail button is tapped, and holds no other state.
 */
package com.dordator.housing.fragment;

import android.view.View;

/**
 * 意向弹框的“查看详情”：关闭弹框
 */
class DetailClickListener implements View.OnClickListener {

	private final IntentItemDialog dialog;

	DetailClickListener(IntentItemDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
