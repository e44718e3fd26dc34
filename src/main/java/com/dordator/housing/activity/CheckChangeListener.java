package com.dordator.housing.activity;

import android.widget.CompoundButton;

/**
 * The function boxes of the land form, kept as function codes 1 to 5.
 */
class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final ReleaseLandActivity activity;

    public CheckChangeListener(ReleaseLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = FunctionCheckListener.functionIndex(buttonView.getId());
        if (i >= 0) {
            activity.luBtnState[i] = isChecked;
        }
    }
}
