package com.dordator.housing.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.dordator.housing.config.AppConfig;
import com.dordator.housing.service.UpdateAppService;
import com.dordator.housing.tools.ImageUrlUtils;

/**
 * "更新" in the upgrade dialog downloads the new version from the server's link (a path under api_base_url).
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
    private final TabHomeFragment fragment;

    public UpdateConfirmListener(TabHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppConfig.apkUrl = ImageUrlUtils.getFullUrl(AppConfig.linkUrl);
        fragment.getActivity().startService(new Intent(fragment.getActivity(), UpdateAppService.class));
        dialog.dismiss();
    }
}
