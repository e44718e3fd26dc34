/*
 * A TextView that, when it has a left compound drawable, shifts its drawing so that the drawable,
 * the padding and the text are centered together across the view's width.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DCenterTextView extends TextView {

	public DCenterTextView(Context context) {
		super(context);
	}

	public DCenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DCenterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (null != getCompoundDrawables()) {
			Drawable drawable = getCompoundDrawables()[0]; //获取文本头部设置
			if (drawable != null) {  
				float textWidth = getPaint().measureText(getText().toString()); //获取文本长度
				float drawablePadding = getCompoundDrawablePadding();//获取内边距
				float drawableWidth = drawable.getIntrinsicWidth(); 
				float bodyWidth = textWidth + drawableWidth + drawablePadding;
				// For example, a width of 300, text of 100, a drawable of 24 and padding of 8 give
				// a body of 132, so the canvas moves right by (300-132)/2 = 84 before the normal
				// drawing.
				canvas.translate((getWidth() - bodyWidth) / 2, 0);//居中
			} 
		}
		super.onDraw(canvas);
	}
}
