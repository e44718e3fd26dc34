package com.dordator.housing.fragment;

import android.widget.RadioGroup;

import com.dordator.housing.R;

/**
 * The type buttons of the demand map (office 11, industrial park 12, land 13) reload the demands of
 * the area shown for the type chosen.
 */
class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final IntentFragment fragment;

    public CheckedChangeListener(IntentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.intent_fragment_bt1) {
            fragment.mapType = 11;
        } else if (checkedId == R.id.intent_fragment_bt2) {
            fragment.mapType = 12;
        } else if (checkedId == R.id.intent_fragment_bt3) {
            fragment.mapType = 13;
        }
        IntentFragment.dismissActionSheet();
        fragment.requestIntentData(fragment.baiduMap.getMapStatus());
    }
}
