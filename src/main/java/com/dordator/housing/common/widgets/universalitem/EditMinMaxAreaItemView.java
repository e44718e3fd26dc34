/*
 * Row for entering a range as two text fields, a minimum and a maximum, under a title with a
 * required marker. Values go in and out as raw strings, and nothing here parses them or checks
 * that the minimum is below the maximum. setInputType configures both fields together, so they
 * always accept the same kind of input.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ViewUtils;
import com.dordator.housing.R;

public class EditMinMaxAreaItemView extends LinearLayout {

    private RelativeLayout preferenceWrapper;
    private TextView tvRequireValue;
    private TextView tvTitle;
    private EditText etMin;
    private EditText etMax;

    public EditMinMaxAreaItemView(Context context) {
        super(context);
        initView(context);
    }

    public EditMinMaxAreaItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditMinMaxAreaItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * The four-argument superclass constructor exists only from API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public EditMinMaxAreaItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.c_universa_min_max_area_item_edit, this, true);
        tvRequireValue = (TextView) ViewUtils.findView(rootView, R.id.tv_require_value);
        tvTitle = (TextView) ViewUtils.findView(rootView, R.id.tv_title);
        preferenceWrapper = (RelativeLayout) ViewUtils.findView(rootView, R.id.preference_wrapper);
        etMin = (EditText) ViewUtils.findView(rootView, R.id.et_min);
        etMax = (EditText) ViewUtils.findView(rootView, R.id.et_max);
    }


    /**
     * height is in dp; it is converted and applied without any check, so every value, including
     * zero, replaces the wrapper's height.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = preferenceWrapper.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(getContext(), height);
        preferenceWrapper.setLayoutParams(layoutParams);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Returns the text as typed, possibly empty; callers parse it themselves.
     */
    public String getMinValue() {
        return etMin.getText().toString();
    }

    public String getMaxValue() {
        return etMax.getText().toString();
    }

    public void setMinValue(String value) {
        etMin.setText(value);
    }

    public void setMaxValue(String value) {
        etMax.setText(value);
    }

    public void setRequireValueVisible(int visibility) {
        tvRequireValue.setVisibility(visibility);
    }

    /**
     * Both fields get the same type; non-positive values fall back to plain text.
     */
    public void setInputType(int inputType) {
        if (inputType > 0) {
            etMin.setInputType(inputType);
            etMax.setInputType(inputType);
        } else {
            etMin.setInputType(InputType.TYPE_CLASS_TEXT);
            etMax.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Exposes the raw fields so callers can attach watchers or filters directly.
     */
    public EditText getEtMin() {
        return etMin;
    }

    public EditText getEtMax() {
        return etMax;
    }
}
