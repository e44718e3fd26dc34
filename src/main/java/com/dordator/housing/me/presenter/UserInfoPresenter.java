/*
 * Sends an account update with the old and new names as given and the id card and code name passed
 * through StringUtils.encode, then shows the returned user info or the server's error message.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.StringUtils;
import com.dordator.housing.me.contract.AccountContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.UserInfo;

public class UserInfoPresenter extends AccountContract.AccountPresenter {
    @Override
    public void loadAccount(String oldName, String newName, String idCard, String codeName) {
        MineApi.loadAccount(getRequestTag(), oldName, newName, StringUtils.encode(idCard),
                StringUtils.encode(codeName), new ApiCallback<BaseData<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseData<UserInfo> data) {
                        super.onSuccess(data);
                        // The code is compared with CODE_SUCCESS directly; codes other than
                        // CODE_ERROR, and network failures, leave the view unchanged.
                        if (data.getCode() == BaseData.CODE_SUCCESS) {
                            view.showAccount(data);
                        } else if (data.getCode() == BaseData.CODE_ERROR) {
                            view.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }
}
