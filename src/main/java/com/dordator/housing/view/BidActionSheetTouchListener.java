/*
 * Dismisses when the finger lifts (ACTION_UP) and returns true for every event, so the view it is
 * set on consumes the whole gesture and nothing goes further.
 */
package com.dordator.housing.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点投标框外的遮罩关闭投标框
 */
class BidActionSheetTouchListener implements View.OnTouchListener {

	private final BidActionSheet sheet;

	BidActionSheetTouchListener(BidActionSheet sheet) {
		this.sheet = sheet;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			sheet.dismiss();
		}
		return true;
	}
}
