/*
 * Validates a building-registration form and, when every field passes, submits it through
 * MineApi.registerBuilding, then reports progress and the outcome to the ExpandTabView2 view. The
 * checks run in a fixed order, and the first one that fails shows a prompt and returns, so each
 * attempt shows at most one message. The chosen ExpandTabLevelInfo supplies both region ids: its
 * own id and its parent's id.
 */
package com.dordator.housing.me.presenter;

import android.text.TextUtils;

import com.dordator.core.log.AppLog;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.ExpandTabContract.ExpandTabPresenter;
import com.dordator.housing.me.contract.ExpandTabContract.ExpandTabView2;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.prefs.UserSession;

/**
 * 登记楼盘
 *
 */
public class BuildingRegisterPresenter extends ExpandTabPresenter {

    @Override
    public void loadExpandTab(String custName, String mobile, String buildingName, final ExpandTabLevelInfo building) {
        if (TextUtils.isEmpty(custName)) {
            ((ExpandTabView2) this.view).showMessage("请输入姓名");
            return;
        }
        if (!AddressUtils.isValidMobile(mobile)) {
            ((ExpandTabView2) this.view).showMessage("请输入正确手机号");
            return;
        }
        // building is tested before buildingName and before building.getId(), so the getId call
        // below never runs on null.
        if (building == null) {
            ((ExpandTabView2) this.view).showMessage("请选择区域");
            return;
        }
        if (TextUtils.isEmpty(buildingName)) {
            ((ExpandTabView2) this.view).showMessage("请输入楼盘名称");
            return;
        }
        if (TextUtils.isEmpty(building.getId())) {
            ((ExpandTabView2) this.view).showMessage("请选择区域");
            return;
        }
        int userId = UserSession.getUserId();
        // Both ids must be decimal integer strings, or parseInt throws before the loading
        // indicator is shown.
        int cityId = Integer.parseInt(building.getParent().getId());
        int countyId = Integer.parseInt(building.getId());

        ((ExpandTabView2) this.view).showLoading("正在提交请稍等。。。");
        MineApi.registerBuilding(this.getRequestTag(), custName, mobile, buildingName, userId, cityId, countyId, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                ((ExpandTabView2) BuildingRegisterPresenter.this.view).hideLoading();
                // The server result only toggles tab visibility: true on success, false otherwise.
                // The loading indicator is hidden first in both cases.
                if (data.isSuccess()) {
                    ((ExpandTabView2) BuildingRegisterPresenter.this.view).setTabVisible(true);
                } else {
                    ((ExpandTabView2) BuildingRegisterPresenter.this.view).setTabVisible(false);
                }
            }

            // A network failure hides the loading indicator, logs a warning and shows the generic
            // network error string.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((ExpandTabView2) BuildingRegisterPresenter.this.view).hideLoading();
                AppLog.warn(e);
                ((ExpandTabView2) BuildingRegisterPresenter.this.view).showError(R.string.lib_net_error);
            }
        });
    }
}
