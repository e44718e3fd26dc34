package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView inside a ScrollView: it is as tall as all its rows, so the outer view scrolls.
 */
public class NoScrollListview extends ListView {

	public NoScrollListview(Context context) {
		super(context);
	}

	public NoScrollListview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
