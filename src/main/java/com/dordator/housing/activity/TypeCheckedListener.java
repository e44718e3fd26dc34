package com.dordator.housing.activity;

import android.widget.CompoundButton;

import com.dordator.housing.R;

/**
 * The shop form's kinds of site (school to industrial park): each box sets its flag, in the order
 * the codes 1 to 8 are sent.
 */
class TypeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private static final int[] BOXES = {R.id.cb_school, R.id.cb_office, R.id.cb_synthesis, R.id.cb_community,
            R.id.cb_street, R.id.cb_market, R.id.cb_subway, R.id.cb_industry};
    private final ReleaseStoreActivity activity;

    public TypeCheckedListener(ReleaseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (int i = 0; i < BOXES.length; i++) {
            if (BOXES[i] == buttonView.getId()) {
                activity.typeFlags[i] = isChecked;
            }
        }
    }
}
