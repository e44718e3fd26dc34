/*
 * Base panel type for the drop-down content of ExpandTabView. It holds the listener and Activity
 * that ExpandTabView.setValue injects into each panel before placing it, so subclasses can report
 * choices and reach the host activity.
 */
package com.dordator.housing.common.widgets.expandTab;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseExpandView extends LinearLayout{

	public BaseExpandView(Context context) {
		super(context);
	}

	public BaseExpandView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseExpandView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setOnExpandTabListener(OnExpandTabListener onExpandTabListener) {
		this.listener = onExpandTabListener;
	}

	protected OnExpandTabListener listener;
	protected Activity activity;
	protected int tabIndex;

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}
}
