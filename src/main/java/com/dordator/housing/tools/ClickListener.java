package com.dordator.housing.tools;

import android.view.View;

/**
 * A click handed on to the screen that handles its views' clicks, as ViewClickListener does.
 */
public class ClickListener extends ViewClickListener {

	public ClickListener(View.OnClickListener target) {
		super(target);
	}
}
