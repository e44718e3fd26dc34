/*
 * Shows the image only inside a circle. onSizeChanged rebuilds a circular path whenever the size
 * changes, and onDraw clips the canvas to that path around the normal image drawing.
 */
package com.dordator.housing.lib.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆形头像：图片按控件内切圆裁剪显示。
 */
public class CircleImageView extends AppCompatImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 以内容区的中心为圆心、较短边的一半为半径
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Example: a 100×60 view with 10 padding on every side gives an 80×40 content area, a
        // radius of 20 and a center at (50, 30).
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        // Without reset, each size change would add another circle to the same path.
        clipPath.reset();
        clipPath.addCircle(getPaddingLeft() + contentWidth / 2f, getPaddingTop() + contentHeight / 2f, radius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so it does not apply to drawing after
        // onDraw.
        canvas.restoreToCount(saveCount);
    }
}
