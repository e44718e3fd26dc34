package com.dordator.housing.fragment;

import android.view.View;

/**
 * "取消" in the logout dialog closes it.
 */
class ResetCancelListener implements View.OnClickListener {
    private final ResetDialog dialog;

    public ResetCancelListener(ResetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
