/*
 * Single-line labelled text entry row that inflates a title, a required marker, an EditText, an
 * optional unit label and an optional right arrow, and exposes setters that configure them.
 * Several setters treat a zero or negative argument as a request for a default: plain text input,
 * a fixed hint, a ten-character limit, or a hidden unit.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ViewUtils;
import com.dordator.housing.R;

public class EditItemView extends LinearLayout {

    private View rootView;
    private EditText etValue;
    private TextView tvUnit;
    private RelativeLayout preferenceWrapper;
    private TextView tvRequireValue;
    private TextView tvTitle;

    private ImageView ivRightArrow;

    public EditItemView(Context context) {
        super(context, null, 0);
        initView(context);
    }

    public EditItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public EditItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.c_universa_item_edit, this, true);

        preferenceWrapper = (RelativeLayout) ViewUtils.findView(rootView, R.id.preference_wrapper);

        tvRequireValue = (TextView) ViewUtils.findView(rootView, R.id.tv_require_value);
        tvTitle = (TextView) ViewUtils.findView(rootView, R.id.tv_title);
        etValue = (EditText) ViewUtils.findView(rootView, R.id.et_value);
        tvUnit = (TextView) ViewUtils.findView(rootView, R.id.tv_unit);

        ivRightArrow = (ImageView) ViewUtils.findView(rootView, R.id.ivRightArrow);
    }

    /**
     * height is in dp and is converted to pixels; when it is zero or negative the wrapper keeps
     * its current height, though the params are still reapplied.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = preferenceWrapper.getLayoutParams();
        if (height > 0) {
            layoutParams.height = DensityUtils.dp2px(getContext(), height);
        }
        preferenceWrapper.setLayoutParams(layoutParams);
    }


    public EditText getEtValue() {
        return etValue;
    }

    public void setRequireValueVisible(int visibility) {
        tvRequireValue.setVisibility(visibility);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    public void setValue(String value) {
        etValue.setText(value);
    }

    /**
     * A positive resId shows the unit with that string from the application resources; zero or
     * negative hides it with GONE so it takes no space.
     */
    public void setUnitResId(int resId) {
        if (resId > 0) {
            tvUnit.setVisibility(View.VISIBLE);
            tvUnit.setText(BaseApplication.getInstance().getText(resId).toString());
        } else {
            tvUnit.setVisibility(View.GONE);
        }
    }

    public String getValue() {
        return etValue.getText().toString();
    }


    /**
     * Shows the arrow and uses resId as its background drawable.
     */
    public void setIvRightArrow(int resId) {
        ivRightArrow.setVisibility(View.VISIBLE);
        ivRightArrow.setBackgroundResource(resId);
    }

    /**
     * Replaces any existing input filters with a single length limit; a non-positive maxLength
     * falls back to 10 characters, so setMaxLength(0) still caps input at 10.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength > 0)
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        else
            etValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    /**
     * Non-positive values fall back to plain text input.
     */
    public void setInputType(int inputType) {
        if (inputType > 0) {
            etValue.setInputType(inputType);
        } else {
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * A positive id loads the hint from the application resources; otherwise a fixed default hint
     * string is shown.
     */
    public void setHintResId(int mResId) {
        if (mResId > 0) {
            etValue.setHint(BaseApplication.getInstance().getText(mResId).toString());
        } else {
            etValue.setHint("请输入");
        }
    }

    /**
     * This and setEditable toggle the EditText's enabled state in exactly the same way.
     */
    public void setEditEnable(boolean enable) {
        etValue.setEnabled(enable);
    }
    public void setEditable(boolean enable){
        etValue.setEnabled(enable);
    }
}
