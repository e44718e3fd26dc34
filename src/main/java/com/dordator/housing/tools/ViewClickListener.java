/*
 * Forwards each click to the wrapped listener with the same view; a null target throws on the
 * first click.
 */
package com.dordator.housing.tools;

import android.view.View;

/**
 * 把控件的点击交给页面的onClick
 */
public class ViewClickListener implements View.OnClickListener {

	private final View.OnClickListener target;

	public ViewClickListener(View.OnClickListener target) {
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		target.onClick(v);
	}
}
