/*
 * Edit text with a clear icon on the right. The icon shows only while the field has focus and
 * holds text, and both a text watcher and focus changes toggle it. An ACTION_UP inside the icon's
 * horizontal band clears the text. Showing or hiding swaps only the right compound drawable and
 * keeps the other three.
 */
package com.dordator.housing.lib.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dordator.housing.lib.R;

/**
 * 带清除按钮的输入框：有焦点且有文字时右侧显示清除图标，点击图标清空文字。
 */
public class MyClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private boolean hasFocus;

    public MyClearEditText(Context context) {
        super(context);
        init(context);
    }

    public MyClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // 布局里给了右侧图标就用它，否则用默认的清除图标
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.drawable.lib_edit_clear);
        }
        // setCompoundDrawables uses the drawable's bounds as given, so they are set here to its
        // intrinsic size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Starts hidden even when the layout supplied the drawable, which stays stored in
        // clearDrawable.
        setClearIconVisible(false);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while the field is unfocused does not show the icon.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        // On focus the icon appears only if text is already present, and losing focus always hides
        // it.
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The right drawable is non-null only while the icon is visible, so taps in that area do
        // nothing when it is hidden.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // 点在清除图标所在的右侧区域内
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                // Clearing fires onTextChanged with length 0, which hides the icon. The event
                // still goes on to super.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
    }
}
