/*
 * Adds pull-to-stretch to a header above a NestedScrollView. A touch listener starts a pull on a
 * downward move while the view is scrolled to the top, then grows the header's width and height by
 * 30% of the finger's travel. On release or cancel, resetHeader animates the header back to screen
 * width and its first measured height over 200 ms. startY, isPulling and headerHeight are shared
 * between the listener and resetHeader.
 */
package com.dordator.housing.lib.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.DensityUtils;
import com.youth.banner.Banner;

public class ServiceDialogHelper {

    private NestedScrollView scrollView;
    private Banner banner;
    private View headerView;
    private float startY = 0;
    /**
     * Taken from the view on touch, because getHeight() is 0 before layout; it is read again on
     * each event until it is non-zero.
     */
    private int headerHeight;
    private DisplayMetrics displayMetrics;
    /**
     * Stays true from the first downward move at the top until ACTION_UP or ACTION_CANCEL.
     */
    private Boolean isPulling = false;

    public ServiceDialogHelper(NestedScrollView scrollView, View headerView) {
        this.scrollView = scrollView;
        this.headerView = headerView;

        setupTouchListener();
    }

    void setupTouchListener()
    {
        // The display metrics are read once; the stretch and the reset are both based on the full
        // screen width.
        displayMetrics = DensityUtils.getDisplayMetrics(BaseApplication.getInstance());

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewGroup.LayoutParams params = headerView.getLayoutParams();
                if (headerHeight == 0) {
                    headerHeight = headerView.getHeight();
                }

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isPulling = false;
                        // Runs on every ACTION_UP or ACTION_CANCEL, even when no pull took place.
                        resetHeader();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A pull can begin only at scroll position 0, but once isPulling is set it
                        // carries on whatever the scroll position.
                        if (isPulling || scrollView.getScrollY() == 0) {
                            if (!isPulling) {
                                // The anchor is the first qualifying move, not ACTION_DOWN, so the
                                // stretch starts from zero.
                                startY = event.getY();
                            }

                            // A finger 100 px below startY gives an offset of 30, so the header
                            // becomes 30 px wider and 30 px taller. Upward movement gives a
                            // negative offset and falls through to normal scrolling.
                            int offset = (int)((event.getY() - startY) * 0.3);

                            if (offset >= 0) {
                                isPulling = true;

                                params.width = displayMetrics.widthPixels + offset;
                                params.height = headerHeight + offset;
                                headerView.setLayoutParams(params);

                                // Consuming the move keeps the scroll view from scrolling while
                                // the header is stretched.
                                return true;
                            }
                        }

                        break;
                }

                return false;
            }
        });
    }

    public void resetHeader() {
        final ViewGroup.LayoutParams params = headerView.getLayoutParams();
        final float startWidth = headerView.getLayoutParams().width;
        final float startHeight = headerView.getLayoutParams().height;
        final float targetWidth = displayMetrics.widthPixels;
        final float targetHeight = headerHeight;
        ValueAnimator animator = ObjectAnimator.ofFloat(0, 1).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float ratio = (float)valueAnimator.getAnimatedValue();
                // Linear interpolation from the current size to the target: at ratio 0.5, a height
                // of 330 going to 300 gives 315.
                params.width = (int)(startWidth - (startWidth -targetWidth) * ratio);
                params.height = (int)(startHeight - (startHeight - targetHeight) * ratio);
                headerView.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
