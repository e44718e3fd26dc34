/*
 * Touch layer that turns raw touches on a video into tap and release events. Each event goes
 * through an OnTouchListener to a GestureDetector driven by a GestureHandler, which is given the
 * gestureListener callback built here; that callback passes single taps, double taps and downs on
 * to VideoGestureCallback. On finger up or cancel the touch listener calls gestureListener.onUp
 * directly, which resets gestureController and notifies the adjust and end listeners, and then
 * tells VideoGestureCallback the touch ended. disableGestures and enableGestures detach and
 * reattach the callback on the GestureHandler, while the screen lock blocks only double taps.
 */
package com.aliyun.video.player.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.vodplayer.media.AliyunMediaInfo;

public class MediaGestureView extends RelativeLayout {
    private static final boolean DEBUG = false;

    private GestureDetector gestureDetector;
    private GestureHandler gestureHandler;
    private GestureCallback gestureListener;

    private VideoGestureCallback videoGestureCallback;
    /**
     * 是否屏幕被锁定
     */
    private boolean screenLocked;
    private AliyunMediaInfo mediaInfo;
    private int endPosition;

    /**
     * These three start null and onUp checks each one before calling it.
     */
    GestureController gestureController = null;

    GestureAdjustListener adjustListener = null;

    GestureEndListener endListener = null;

    long seekStartPosition = 0;

    long duration;

    long currentPosition;

    public MediaGestureView(Context context) {
        super(context);
        initGestures(context);
    }

    public MediaGestureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }

    public MediaGestureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestures(context);
    }

    @RequiresApi(api = 21)
    public MediaGestureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initGestures(context);
    }

    /**
     * @param videoGestureCallback 设置手势回调
     */
    public void setVideoGestureCallBack(VideoGestureCallback videoGestureCallback) {
        this.videoGestureCallback = videoGestureCallback;
    }

    // ------------------------Private------------------------------

    private void initGestures(Context context) {
        setupGestureDetector(context);
    }

    /**
     * 设置手势监听
     */
    private void setupGestureDetector(Context context) {

        gestureHandler = new GestureHandler(this);
        gestureDetector = new GestureDetector(context, gestureHandler);
        // Long press is turned off, so holding a finger down fires no long-press event.
        gestureDetector.setIsLongpressEnabled(false);

        // Handle the touch events on this view.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is compared without masking, so only the final ACTION_UP or
                // ACTION_CANCEL matches, not a second pointer lifting.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (gestureListener != null) {
                            // Called on the field directly rather than through the GestureHandler,
                            // so release handling still runs after disableGestures.
                            gestureListener.onUp(event);
                        }
                        if (videoGestureCallback != null) {
                            videoGestureCallback.onTouchEnd();
                        }
                        break;
                    default:
                        break;
                }
                // If this returns false, the view's own onTouchEvent is called next.
                return gestureDetector.onTouchEvent(event);
            }
        });
        // 各种手势的回调
        gestureListener = new GestureCallback() {
            // Flings and scrolls are received but do nothing.
            @Override
            public void onFlingHorizontal(MotionEvent e1, MotionEvent e2, float velocityX,
                          float velocityY) {
            }

            @Override
            public void onFlingVertical(MotionEvent e1, MotionEvent e2, float velocityX,
                          float velocityY) {
            }

            @Override
            public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                          float distanceY) {
            }

            @Override
            public void onSingleTap(MotionEvent e) {
                if (videoGestureCallback != null) {
                    videoGestureCallback.onSingleTap();
                }
            }

            @Override
            public void onDoubleTap(MotionEvent e) {
                // Double taps are dropped while the screen is locked; single taps and downs are
                // passed on regardless of the lock.
                if (!screenLocked && videoGestureCallback != null) {
                    videoGestureCallback.onDoubleTap();
                }
            }

            @Override
            public void onDown(MotionEvent e) {
                if (videoGestureCallback != null) {
                    videoGestureCallback.onDown(e);
                }
            }

            @Override
            public void onUp(MotionEvent e) {
                if (gestureController != null) {
                    gestureController.reset();
                }
                if (adjustListener != null) {
                    adjustListener.onAdjustEnd();
                }
                if (endListener != null) {
                    endListener.onEndGesture();
                }
            }
        };

        gestureHandler.setGestureCallback(gestureListener);
    }

    // ------------------------Public------------------------------

    /**
     * 禁用所有手势
     */
    public void disableGestures() {
        // Only the GestureHandler loses its callback; the touch listener still reaches
        // gestureListener on release.
        gestureHandler.setGestureCallback(null);
    }

    public long getEndPosition() {
        return endPosition;
    }

    /**
     * 启用所有手势
     */
    public void enableGestures() {
        gestureHandler.setGestureCallback(gestureListener);
    }

    /**
     * 设置屏幕锁屏
     *
     * @param status true:锁屏
     */
    public void setScreenLockStatus(boolean status) {
        // Stored only for the double-tap check; it is not passed on to any listener.
        this.screenLocked = status;
    }

    public void setAliyunMediaInfo(AliyunMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
        // Unlike MediaControlerVIew, the duration is always multiplied by 1000 here, so 120
        // becomes 120000.
        duration = mediaInfo.getDuration() * 1000;
    }

    public void setCurrentPosition(long currentPosition) {
        // Stored only; no code in this view reads it.
        this.currentPosition = currentPosition;
    }

}
