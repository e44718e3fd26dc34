/*
 * An image view that clips its drawing to a rounded rectangle the size of the view, rounding all
 * four corners or only the two on one side. Setting the radius or the side redraws the view; with
 * a radius of zero or less it draws without clipping.
 */
package com.dordator.core.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角 ImageView：按 radius（px）裁剪，HalfType 指定哪一侧的两个角为圆角（默认四角）
 */
public class RoundRectImageView extends AppCompatImageView {

    public enum HalfType {
        /** 四个角 */
        ALL,
        /** 上边两个角 */
        TOP,
        /** 下边两个角 */
        BOTTOM,
        /** 左边两个角 */
        LEFT,
        /** 右边两个角 */
        RIGHT
    }

    /**
     * Corner radius in pixels; zero by default, which means no clipping.
     */
    private int radius;
    private HalfType halfType = HalfType.ALL;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RoundRectImageView(Context context) {
        super(context);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * Same as setRadius.
     */
    public void setCornerRadius(int radius) {
        setRadius(radius);
    }

    /**
     * Must not be null: the switch in onDraw throws on a null enum value.
     */
    public void setHalfType(HalfType halfType) {
        this.halfType = halfType;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        float r = radius;
        float[] radii;
        // Radii go as x,y pairs for top-left, top-right, bottom-right and bottom-left; e.g. TOP
        // with radius 10 gives {10,10,10,10,0,0,0,0}, so only the top two corners round.
        switch (halfType) {
            case TOP:
                radii = new float[]{r, r, r, r, 0, 0, 0, 0};
                break;
            case BOTTOM:
                radii = new float[]{0, 0, 0, 0, r, r, r, r};
                break;
            case LEFT:
                radii = new float[]{r, r, 0, 0, 0, 0, r, r};
                break;
            case RIGHT:
                radii = new float[]{0, 0, r, r, r, r, 0, 0};
                break;
            default:
                radii = new float[]{r, r, r, r, r, r, r, r};
                break;
        }
        // The clip spans the whole view, padding included, and the path is rebuilt on each draw so
        // that size changes are picked up.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radii, Path.Direction.CW);
        // Saving before clipping and restoring afterwards keeps the clip from affecting later
        // drawing on the same canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
