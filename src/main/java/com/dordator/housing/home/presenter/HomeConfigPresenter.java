/*
 * Loads the home configuration and checks for an app edition update, passing each result to the
 * view only when the response succeeds. Both calls use the presenter's request tag and cast the
 * shared view to HomeConfigView.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.contract.HomeConfigContract;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.CheckEditionInfo;
import com.dordator.modelc.api.home.pojo.HomeConfigResult;

public class HomeConfigPresenter extends HomeConfigContract.HomeConfigPresenter {

    @Override
    public void loadHomeConfig(int ifForeigners, int platform, int cityId) {
        // The arguments go out as cityId, ifForeigners, platform, which differs from this method's
        // parameter order.
        HomeApi.getHomeConfig(getRequestTag(), cityId, ifForeigners, platform, new ApiCallback<BaseData<HomeConfigResult>>() {
            // Cached responses are ignored, so only a fresh network response reaches the view.
            @Override
            public void onCacheSuccess(BaseData<HomeConfigResult> data) {}
            @Override
            public void onSuccess(BaseData<HomeConfigResult> resp) {
                super.onSuccess(resp);
                if (resp.isSuccess()) {
                    ((HomeConfigContract.HomeConfigView) view).showHomeConfig(resp);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures are logged without calling super and without telling the view.
                AppLog.logError(e);
            }

            @Override
            public void onCacheFailure(Throwable e) {
            }
        });
    }


    @Override
    public void checkEdition() {
        HomeApi.checkEdition(getRequestTag(), AccountCache.getInstance().getCityId(), new ApiCallback<BaseData<CheckEditionInfo>>() {
            @Override
            public void onSuccess(BaseData<CheckEditionInfo> resp) {
                super.onSuccess(resp);
                if (resp.isSuccess()) {
                    // The update prompt appears only when data exists and updateState equals 1.
                    // Any other state, or a failed request, is silent.
                    if (resp.getData() != null && resp.getData().getUpdateState() == 1)
                        ((HomeConfigContract.HomeConfigView) view).showEditionInfo(resp.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });

    }
}
