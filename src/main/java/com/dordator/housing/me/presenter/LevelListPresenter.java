/*
 * Fetches the child levels of one region through MineApi.getLevelList and hands the whole response
 * to the ExpandLevelView. A CODE_ERROR response shows the server message. Other failed codes and
 * network errors leave the view unchanged.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.contract.ExpandLevelContract.ExpandLevelPresenter;
import com.dordator.housing.me.contract.ExpandLevelContract.ExpandLevelView;
import com.dordator.modelc.api.mine.MineApi;

import java.util.List;

public class LevelListPresenter extends ExpandLevelPresenter {

    @Override
    public void loadExpandLevels(String regionId) {
        MineApi.getLevelList(this.getRequestTag(), regionId, new ApiCallback<BaseData<List<ExpandTabLevelInfo>>>() {
            @Override
            public void onSuccess(BaseData<List<ExpandTabLevelInfo>> data) {
                super.onSuccess(data);
                // The whole BaseData wrapper is passed, so the view unpacks the list itself.
                if(data.isSuccess()) {
                    ((ExpandLevelView)LevelListPresenter.this.view).showExpandLevels(data);
                } else {
                    if(data.getCode() == BaseData.CODE_ERROR) {
                        ((ExpandLevelView)LevelListPresenter.this.view).showMessage(data.getMessage());
                    }
                }

            }

            // Only the base callback runs on a network error. No loading state was shown here, so
            // there is none to clear.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
