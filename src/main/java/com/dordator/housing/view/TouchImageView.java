/*
 * Shows the view's content description as a floating tip while a finger is pressed on the image,
 * and removes it when the gesture ends. onTouchEvent builds a PopupWindow on ACTION_DOWN and
 * places it above the view's screen position. ACTION_UP and ACTION_CANCEL both close it through
 * dismissPopup, so the tip lasts for a single press.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.tools.DensityUtils;

public class TouchImageView extends ImageView {
    /**
     * Each constructor stores this (the two-argument one through the three-argument one) because
     * onTouchEvent inflates the tip layout and converts dp with it.
     */
    private Context context;
	public TouchImageView(Context context) {
		super(context);
		this.context = context;
	}
	public TouchImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Cancel is handled like up, so a gesture taken over by a parent view still hides the
            // tip.
            case MotionEvent.ACTION_CANCEL:
                dismissPopup();
                if (touchListener != null) {
                    TouchListener listener = touchListener;
                }
                break;
            case MotionEvent.ACTION_UP:
                dismissPopup();
                if (touchListener != null) {
                    TouchListener listener = touchListener;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // A null or empty description shows no tip, and a tip already on screen blocks a
                // new one, so repeated presses cannot stack popups.
                CharSequence contentDescription = getContentDescription();
                // show the content description as a tip above the view
                if(contentDescription != null && contentDescription.length() != 0
                        && (popupWindow == null || !popupWindow.isShowing())) {
                    View contentView = LayoutInflater.from(context).inflate(R.layout.tips_pop_window, null);
                    ((TextView)contentView.findViewById(R.id.item_view)).setText(contentDescription.toString());
                    popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    popupWindow.setTouchable(true);
                    ColorDrawable dw = new ColorDrawable(0x00000000);
                    popupWindow.setBackgroundDrawable(dw);
                    int[] location = new int[2];
                    TouchImageView.this.getLocationOnScreen(location);
                    // The y position is the view's top on screen minus 50dp in pixels: if dpToPx
                    // returns 100 and the view's top is at 400, the tip's top-left lands at (x,
                    // 300).
                    popupWindow.showAtLocation(TouchImageView.this, Gravity.NO_GRAVITY, location[0], location[1] -  DensityUtils.dpToPx(context, 50));
                }
                if (touchListener != null) {
                    TouchListener listener = touchListener;
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps this view receiving the UP or CANCEL that closes
        // the tip; super.onTouchEvent is not called.
        return true;
    }

    /**
     * The most recently created tip, null until the first press on a view with a description.
     */
    PopupWindow popupWindow;
    private TouchListener touchListener;

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    private void dismissPopup() {
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
