package com.dordator.housing.fragment;

import android.content.DialogInterface;

import com.dordator.housing.config.AppConfig;

/**
 * "取消" in the upgrade dialog; when the server says the update is a must, the app closes.
 */
class UpdateCancelListener implements DialogInterface.OnClickListener {
    private final TabHomeFragment fragment;

    public UpdateCancelListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (AppConfig.mustDownload == 1) {
            fragment.getActivity().finish();
        }
    }
}
