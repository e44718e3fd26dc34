package com.dordator.housing.fragment;

import android.view.View;

import com.dordator.housing.activity.SettingActivity;

/**
 * "确定" in the logout dialog logs the user out on the settings screen and closes the dialog.
 */
class ResetOkListener implements View.OnClickListener {
    private final ResetDialog dialog;

    public ResetOkListener(ResetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ((SettingActivity) dialog.getActivity()).logout();
        dialog.dismiss();
    }
}
