/*
 * Row that combines a title and required marker with both an editable field and a read-only text
 * value, plus an optional right arrow for a selection action. setEditValue writes to the EditText
 * and setTextValue to the separate TextView, so callers choose which one shows the value. The
 * arrow is only made visible by one of the setIvRightArrow overloads.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.support.annotation.Nullable;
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

import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ViewUtils;
import com.dordator.housing.R;

public class EditSelectItemView extends LinearLayout {

    private RelativeLayout preferenceWrapper;
    private TextView tvRequireValue;
    private TextView tvTitle;
    private EditText etValue;
    private TextView tvValue;
    private ImageView ivRightArrow;

    public EditSelectItemView(Context context) {
        super(context);
        initView(context);
    }

    public EditSelectItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditSelectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.c_universa_item_edit_select, this, true);
        // These views are looked up with findViewById directly, while the wrapper below uses
        // ViewUtils.findView; both read from the same inflated root.
        tvRequireValue = (TextView) rootView.findViewById(R.id.tv_require_value);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        etValue = (EditText) rootView.findViewById(R.id.et_value);
        tvValue = (TextView) rootView.findViewById(R.id.tv_value);
        ivRightArrow = (ImageView) rootView.findViewById(R.id.ivRightArrow);

        preferenceWrapper = (RelativeLayout) ViewUtils.findView(rootView, R.id.preference_wrapper);
    }

    /**
     * height is in dp and is converted and applied without any check on its value.
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = preferenceWrapper.getLayoutParams();
        layoutParams.height = DensityUtils.dp2px(getContext(), height);
        preferenceWrapper.setLayoutParams(layoutParams);
    }
    public EditText getEtValue() {
        return etValue;
    }

    public void setRequireValueVisible(int visibility) {
        tvRequireValue.setVisibility(visibility);
    }

    /**
     * Non-positive values fall back to plain text input.
     */
    public void setInputType(int inputType) {
        if (inputType > 0)
            etValue.setInputType(inputType);
        else
            etValue.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setEditValue(String value) {
        etValue.setText(value);
    }

    /**
     * Writes to the read-only TextView, leaving the EditText's content unchanged.
     */
    public void setTextValue(String value) {
        tvValue.setText(value);

    }

    public void setIvRightArrow(int resId) {
        ivRightArrow.setVisibility(View.VISIBLE);
        ivRightArrow.setBackgroundResource(resId);
    }

    /**
     * Shows the arrow with whatever drawable the layout already gives it.
     */
    public void setIvRightArrow() {
        ivRightArrow.setVisibility(View.VISIBLE);
    }

    /**
     * mSize is applied as pixels with no dp conversion, and the cast requires the arrow's parent
     * in the layout to be a RelativeLayout.
     */
    public void setIvRightArrowSize(int mSize) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivRightArrow.getLayoutParams();
        layoutParams.height = mSize;
        layoutParams.width = mSize;
        ivRightArrow.setLayoutParams(layoutParams);
    }


}
