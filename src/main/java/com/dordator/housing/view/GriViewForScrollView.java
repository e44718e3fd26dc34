/*
 * A GridView that lays itself out at the full height of its content instead of a scrolling window,
 * so it can sit inside a scroll view.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GriViewForScrollView extends GridView
{

	public GriViewForScrollView(Context context, AttributeSet attrs,
			int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public GriViewForScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public GriViewForScrollView(Context context)
	{
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{

		// MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size
		// that fits.
		int expandSpec = View.MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);

	}
}
