package com.dordator.housing.activity;

import android.widget.CompoundButton;

import com.dordator.housing.R;

/**
 * The function boxes of the industrial form (办公, 孵化, 仓储, 科研, 生产), kept as function codes 1 to 5.
 */
class FunctionCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final ReleaseIndustryActivity activity;

    public FunctionCheckListener(ReleaseIndustryActivity activity) {
        this.activity = activity;
    }

    /** The place of a function box, -1 for another view. */
    static int functionIndex(int viewId) {
        int[] ids = {R.id.cb_bangong, R.id.cb_fuhua, R.id.cb_cangchu, R.id.cb_keyan, R.id.cb_shengchan};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == viewId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = functionIndex(buttonView.getId());
        if (i >= 0) {
            activity.functionFlags[i] = isChecked;
        }
    }
}
