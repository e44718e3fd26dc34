package com.dordator.housing.tools;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A form field that loses the focus puts the soft keyboard away.
 */
public class FocusChangeListener implements View.OnFocusChangeListener {

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			InputMethodManager manager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}
}
