/*
 * An image view whose draw step swallows runtime exceptions from normal drawing, so a frame is
 * left undrawn instead of ending in a crash.
 */
package com.dordator.core.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView：显示的 Bitmap 已被回收时不绘制，而不是抛出 "trying to use a recycled bitmap"
 * （编辑图片时旧图被替换回收的情况）
 */
public class MyAppCompatImageView extends AppCompatImageView {

    public MyAppCompatImageView(Context context) {
        super(context);
    }

    public MyAppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAppCompatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            // Any RuntimeException thrown while drawing is caught here, whatever its cause, and
            // the frame is skipped.
            super.onDraw(canvas);
        } catch (RuntimeException e) {
            // 位图已回收，跳过这一帧
        }
    }
}
