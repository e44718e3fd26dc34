/*
 * Draws a spinning loader made of two arcs half a turn apart, each with a faint shadow copy offset
 * down and to the right. Each onDraw moves both arcs on by 10 degrees and grows or shrinks their
 * length, then calls invalidate to schedule the next frame, but only while isAnimating is true.
 * show scales the view in from zero and starts the loop; hide scales it out and hands the end of
 * that animation to AnimatorEndListener.
 */
package com.dordator.housing.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dordator.housing.R;

public class RotateLoading extends View{
   private RectF innerRect;
   private RectF outerRect;
    private Paint paint;
    private int color;
    private int strokeWidth;
    private int startAngle = 10;
    private int endAngle = 190;
    private boolean increasing = true;
    private float sweptAngle;
    boolean isAnimating = false;
    private int innerOffset;


    public RotateLoading(Context context) {
        super(context);

        initAttributes(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public RotateLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs);
    }


    /**
     * Without attributes the defaults are a white 4dp stroke and a 2dp offset. With attributes,
     * index 0 is the stroke width, 1 is the color (falling back to theme_color) and 2 is the
     * offset, which is read as a plain integer and used as pixels.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        color = Color.WHITE;
        strokeWidth = dpToPx(context, 4);
        innerOffset = dpToPx(getContext(), 2);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateLoading);

            color = a.getColor(1, getResources().getColor(R.color.theme_color));
            strokeWidth = a.getDimensionPixelSize(0, dpToPx(context, 4));
            innerOffset = a.getInt(2, 2);

            a.recycle();
        }

        paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The arc length restarts at 10 degrees on each size change, but the direction flag is
        // kept.
        sweptAngle = 10;

        // The arc is inset by twice the stroke width so the round-capped stroke stays inside the
        // view; e.g. 100x100 with a 4px stroke gives 8..92.
        outerRect = new RectF(strokeWidth * 2, strokeWidth * 2
                , w - strokeWidth * 2, h - strokeWidth * 2);

        // Both corners shift by innerOffset, so the shadow rect keeps the size of outerRect and is
        // only moved down and to the right.
        innerRect = new RectF(strokeWidth * 2 + innerOffset, strokeWidth * 2 + innerOffset
                , w - strokeWidth * 2 + innerOffset, h - strokeWidth * 2 + innerOffset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
	    super.onDraw(canvas);
        // When not animating nothing is drawn and invalidate is never called, so the frame loop
        // stops.
        if (isAnimating) {
            // Shadow arcs, offset from the main arcs
            paint.setColor(Color.parseColor("#1a000000"));
            canvas.drawArc(innerRect, startAngle, sweptAngle, false, paint);
            canvas.drawArc(innerRect, endAngle, sweptAngle, false, paint);

            paint.setColor(color);
            canvas.drawArc(outerRect, startAngle, sweptAngle, false, paint);
            canvas.drawArc(outerRect, endAngle, sweptAngle, false, paint);

            // Angles wrap past 360: 355 + 10 = 365 becomes 5, while 350 + 10 = 360 stays 360.
            if (startAngle + 10 > 360) {
                startAngle = startAngle + 10 - 360;
            } else {
                startAngle += 10;
            }

            if (endAngle + 10 > 360) {
                endAngle = endAngle + 10 - 360;
            } else {
                endAngle += 10;
            }

            // The arc grows by 2.5 degrees per frame from 10 to 160 (60 frames), then shrinks by 5
            // per frame back to 10 (30 frames).
            if (increasing) {
                if (sweptAngle < 160) {
                    sweptAngle += 2.5;

                    invalidate();
                }
            } else {
                if (sweptAngle > 10) {
                    sweptAngle -= 5;

                    invalidate();
                }
            }

            // The exact float comparisons work because 2.5 and 5 step from 10 onto 160 and 10
            // without rounding; at either end the direction flips and invalidate keeps the loop
            // going.
            if (sweptAngle == 160 || sweptAngle == 10) {
                increasing = !increasing;

                invalidate();
            }
        }
    }


    public final void show() {

	    ObjectAnimator scaleXObj = ObjectAnimator.ofFloat(this, "scaleX", 0.0f,1.0f);
	    ObjectAnimator scaleYObj = ObjectAnimator.ofFloat(this, "scaleY", 0.0f,1.0f);
	    scaleXObj.setDuration(300);
	    scaleXObj.setInterpolator(new LinearInterpolator());
	    scaleYObj.setDuration(300);
	    scaleYObj.setInterpolator(new LinearInterpolator());

	    AnimatorSet animator = new AnimatorSet();
	    animator.playTogether(scaleXObj, scaleYObj);  // sync the two
	    animator.start();


        // The arc loop starts at once while the 300ms scale-in is still running.
        isAnimating = true;
        invalidate();
    }

    public final void hide() {
	    ObjectAnimator scaleXObj = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.0f);
	    ObjectAnimator scaleYObj = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.0f);
	    scaleXObj.setDuration(300);
	    scaleXObj.setInterpolator(new LinearInterpolator());
	    scaleYObj.setDuration(300);
	    scaleYObj.setInterpolator(new LinearInterpolator());

	    AnimatorSet animator = new AnimatorSet();
	    animator.playTogether(scaleXObj, scaleYObj);  // sync the two
	    // hide does not clear isAnimating itself, so the arcs keep turning while the view shrinks.
	    animator.addListener(new AnimatorEndListener(this));
	    animator.start();

        invalidate();
    }

    /**
     * Converts dp to whole pixels by truncation; e.g. 4dp at density 2.0 gives 8.
     */
    private static int dpToPx(Context context, float dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
