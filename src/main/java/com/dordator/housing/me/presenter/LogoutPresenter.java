/*
 * Signs the user out on the server through MineApi.logout for the given device id. Only after a
 * successful response does it clear the local AccountCache and notify the LogoutView.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.contract.LogoutContract.LogoutPresenter2;
import com.dordator.housing.me.contract.LogoutContract.LogoutView;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.cache.AccountCache;

public class LogoutPresenter extends LogoutPresenter2 {
    @Override
    public void logout(String deviceId) {
        MineApi.logout(getRequestTag(), deviceId, new ApiCallback<BaseData<String>>() {
            @Override
            public void onSuccess(BaseData<String> data) {
                super.onSuccess(data);
                if (data.isSuccess()) {
                    // The cache is cleared before onLogout, so the view already sees the cleared
                    // account. A failed response leaves the cache as it was.
                    AccountCache.getInstance().clear();
                    ((LogoutView) LogoutPresenter.this.view).onLogout();
                }
            }
        });
    }
}
