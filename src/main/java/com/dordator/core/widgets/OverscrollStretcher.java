/*
 * Makes a view grow when the user drags down while a NestedScrollView sits at its top, and shrinks
 * it back when the finger lifts. The constructor installs a touch listener on the scroll view.
 * Move events resize the stretch view through its layout params, and up or cancel events call
 * springBack, which animates those params back. The resting height is taken from the first touch
 * and the resting width is the screen width; the listener and springBack both read these fields.
 */
package com.dordator.core.widgets;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.DensityUtils;

public class OverscrollStretcher {

    private DisplayMetrics screenMetrics;

    /**
     * Resting height of the stretch view; 0 means not yet measured.
     */
    private int fullHeight;

    private NestedScrollView scrollView;
    private View stretchView;
    private float touchStartY = 0;
    private Boolean stretching = false;

    public OverscrollStretcher(NestedScrollView scrollView, View stretchView) {
        this.scrollView = scrollView;
        this.stretchView = stretchView;
        attachTouchListener();
    }

    void attachTouchListener() {
        this.screenMetrics = DensityUtils.getDisplayMetrics(BaseApplication.getInstance());

        this.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final ViewGroup.LayoutParams lp = stretchView.getLayoutParams();
                // Read lazily because the view has no height before layout; if it still reads 0
                // here, the read is retried on the next event.
                if (fullHeight == 0) {
                    fullHeight = stretchView.getHeight();
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Before a pull begins, each move at the top resets the start point, so
                        // the first stretching event has distance 0. If the content is scrolled,
                        // the event is left to the scroll view.
                        if (!stretching) {
                            if (scrollView.getScrollY() == 0) {
                                // at the top: remember where the pull starts
                                touchStartY = event.getY();
                            } else {
                                return false;
                            }
                        }
                        // Only 30% of the finger travel is applied, e.g. a 100 px drag grows both
                        // width and height by 30 px.
                        int distance = (int) ((event.getY() - touchStartY) * 0.3);
                        if (distance >= 0) {
                            stretching = true;
                            lp.width = screenMetrics.widthPixels + distance;
                            lp.height = fullHeight + distance;
                            stretchView.setLayoutParams(lp);
                            // Consuming the event stops the scroll view from scrolling while the
                            // view stretches; a negative distance falls through and lets it
                            // scroll.
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        stretching = false;
                        springBack();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Moves width and height, over 200 ms, from their current layout values toward the screen
     * width and fullHeight in proportion to the animated fraction. For example, a height of 530
     * with fullHeight 500 becomes 515 at fraction 0.5.
     */
    public void springBack() {
        ViewGroup.LayoutParams lp = stretchView.getLayoutParams();
        final float currentWidth = stretchView.getLayoutParams().width;
        final float currentHeight = stretchView.getLayoutParams().height;
        final float restoreWidth = screenMetrics.widthPixels;
        final float restoreHeight = fullHeight;
        final ViewGroup.LayoutParams updateLP = lp;
        ValueAnimator hopeValueAnimator = ObjectAnimator.ofFloat(0f, 1f).setDuration(200);
        hopeValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float percentage = (float) animation.getAnimatedValue();
                // calculate new dimensions
                float widthDelta = currentWidth - restoreWidth;
                int newWidth = (int) (currentWidth - (percentage * widthDelta));
                float heightDelta = currentHeight - restoreHeight;
                int newHeight = (int) (currentHeight - (percentage * heightDelta));
                // update view dimensions
                updateLP.width = newWidth;
                updateLP.height = newHeight;
                stretchView.setLayoutParams(updateLP);
            }
        });
        hopeValueAnimator.start();
    }
}
