/*
 * Records a transfer condition box's state in the activity's two-slot featureFlags. The equipment
 * box writes slot 0, and any other box this listener is set on writes slot 1.
 */
package com.dordator.housing.activity;

import android.widget.CompoundButton;

import com.dordator.housing.R;

/**
 * The transfer's conditions: equipment (code 1) and goods (code 2).
 */
class FeatureCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final ReleaseStoreActivity activity;

    public FeatureCheckedListener(ReleaseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.featureFlags[buttonView.getId() == R.id.cb_store_equipment ? 0 : 1] = isChecked;
    }
}
