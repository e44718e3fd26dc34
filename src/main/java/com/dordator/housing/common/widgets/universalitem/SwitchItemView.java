/*
 * Shows a title, a required marker and an on/off switch, and ties the switch to the selected flag
 * of an ItemModel's condition. bindListener copies that flag into the switch. Each click then
 * flips the stored switchOn, updates the model and reports the new state through onSwitchChanged.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ViewUtils;
import com.dordator.housing.R;

public class SwitchItemView extends LinearLayout {
    private TextView requireValueText;
    private TextView titleText;
    private Switch switchView;
    /**
     * Mirrors the switch's checked state. setSwitchOn keeps the two equal, and clicks flip this
     * field rather than reading the widget.
     */
    private boolean switchOn = false;
    private RelativeLayout preferenceWrapper;

    public SwitchItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public SwitchItemView(Context context) {
        this(context, null, 0);
    }

    public SwitchItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.c_universa_item_switch, this, true);
        preferenceWrapper = (RelativeLayout) ViewUtils.findView(inflate, R.id.preference_wrapper);
        requireValueText = (TextView) ViewUtils.findView(inflate, R.id.tv_require_value);
        titleText = (TextView) ViewUtils.findView(inflate, R.id.tv_title);
        switchView = (Switch) inflate.findViewById(R.id.switch_view);
    }

    public void setHeight(int height) {
        preferenceWrapper.getLayoutParams().height = DensityUtils.dp2px(getContext(), (float) height);
        preferenceWrapper.requestLayout();
    }

    /**
     * Reads model.condition once for the starting state, and the click listener holds on to this
     * same model.
     */
    public void bindListener(final ItemModel model, final ItemCallback callback) {
        setSwitchOn(model.condition.isSelected());
        switchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips from the stored state: with switchOn false, a click sets both the field
                // and the switch to true, and true is what the callback receives.
                setSwitchOn(!switchOn);
                if (callback != null) {
                    // The model's condition is written only when a callback is present.
                    model.condition.setSelected(switchOn);
                    callback.onSwitchChanged(model, switchOn);
                }
            }
        });
    }

    /**
     * required visibility
     */
    public void setRequireValueVisible(int visibility) {
        requireValueText.setVisibility(visibility);
    }

    /**
     * set title
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setSwitchOn(boolean switchOn) {
        this.switchOn = switchOn;
        switchView.setChecked(switchOn);
    }

    /**
     * Affects the switch widget only; the title and marker are left as they are.
     */
    public void setSwitchEnable(boolean enabled) {
        switchView.setEnabled(enabled);
    }
}
