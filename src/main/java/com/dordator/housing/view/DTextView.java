package com.dordator.housing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that, when a right compound drawable is set, centres the text and that drawable
 * together horizontally. It does this by adjusting the right padding and shifting the canvas
 * before the normal drawing runs.
 */
public class DTextView extends TextView {
	public DTextView(Context context, AttributeSet attrs, int defStyle) {
	  	super(context, attrs, defStyle);
	}

	public DTextView(Context context, AttributeSet attrs) {
			super(context, attrs);
	}

	public DTextView(Context context) {
		super(context);
	}
		@Override
	protected void onDraw(Canvas canvas) {
			Drawable drawable = null;
		  	float textWidth = 0;
		  	float drawableWidth = 0;
		  	int drawablePadding = 0;
		  	String text;
		  	Drawable[] drawables = this.getCompoundDrawables();
		  	if(drawables != null && drawables.length > 0){
		  		// 0.表示left, 1.表示top, 2.表示right, 3.表示bottom
		  		// 这里取右边的图片
		  		drawable = drawables[2];
		  		if(drawable != null){
				  		// 计算文本、图片和间距的总宽度
		  			text = this.getText().toString();
		  			Paint paint = this.getPaint();
				  		textWidth = paint.measureText(text);  		
		  			drawableWidth = drawable.getIntrinsicWidth();
		  			// 获取文本与图片之间的间距
		  			drawablePadding = this.getCompoundDrawablePadding();
		  			// Combined width of the drawable, the gap and the text. For example, a view
		  			// width of 300, text of 100, a drawable of 40 and a gap of 10 give 150. The
		  			// right padding then becomes 150 and the canvas shifts right by 75, which
		  			// leaves equal 75 margins.
		  			float allWidth = drawableWidth + (textWidth + drawablePadding);
		  			// 设置右边padding值以居中
		  			this.setPadding(0, 0, (int)(this.getWidth() - allWidth), 0);
		  			// 移动画布
		  			canvas.translate((this.getWidth() - allWidth) / 2, 0);
		  		}
		  	}
		  	super.onDraw(canvas);
	}
}
