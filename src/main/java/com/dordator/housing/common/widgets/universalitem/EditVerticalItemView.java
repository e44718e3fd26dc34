/*
 * Vertical labelled entry row with a title, a required marker, a text value and an EditText. The
 * two shorter constructors delegate to the three-argument one, so initView runs exactly once.
 * setValue fills the TextView, while typed input is reached through getEtValue.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.utils.ViewUtils;
import com.dordator.housing.R;

public class EditVerticalItemView extends LinearLayout {

    private TextView tvRequireValue;
    private TextView tvTitle;
    private TextView tvValue;
    private EditText etValue;

    public EditVerticalItemView(Context context) {
        this(context, null, 0);
    }

    public EditVerticalItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditVerticalItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.c_universa_item_edit_vertical, this, true);


        tvRequireValue = (TextView) ViewUtils.findView(rootView, R.id.tv_require_value);
        tvTitle = (TextView) ViewUtils.findView(rootView, R.id.tv_title);
        tvValue = (TextView) ViewUtils.findView(rootView, R.id.tv_value);
        etValue = (EditText) ViewUtils.findView(rootView, R.id.et_value);
    }

    public EditText getEtValue() {
        return etValue;
    }

    public void setRequireValueVisible(int visibility) {
        tvRequireValue.setVisibility(visibility);
    }

    /**
     * A positive id loads the hint from the application resources; otherwise a fixed default hint
     * string is used.
     */
    public void setHintResId(int mResId){
        if (mResId > 0) {
            etValue.setHint(BaseApplication.getInstance().getText(mResId).toString());
        } else {
            etValue.setHint("请输入");
        }
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }


    /**
     * Sets the read-only TextView, not the EditText.
     */
    public void setValue(String value) {
        tvValue.setText(value);
    }

}
