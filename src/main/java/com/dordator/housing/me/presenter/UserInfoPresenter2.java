/*
 * Saves profile fields through MineApi.updateProfile and shows the returned user info on the
 * ProfileView.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.StringUtils;
import com.dordator.housing.me.contract.ProfileContract.ProfilePresenter;
import com.dordator.housing.me.contract.ProfileContract.ProfileView;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.UserInfo;

public class UserInfoPresenter2 extends ProfilePresenter {

    @Override
    public void saveProfile(String userName, String gender, String birthDay, String cityId, String memo) {
        // Birthday and city id go through StringUtils.nullToEmpty, while user name, gender and
        // memo are sent as given.
        MineApi.updateProfile(this.getRequestTag(),userName,gender,StringUtils.nullToEmpty(birthDay),StringUtils.nullToEmpty(cityId),memo, new ApiCallback<BaseData<UserInfo>>() {
            @Override
            public void onSuccess(BaseData<UserInfo> data) {
                super.onSuccess(data);
                // The code is compared with CODE_SUCCESS directly rather than through isSuccess.
                // Any code other than these two, and any network error, leaves the view unchanged.
                if(data.getCode() == BaseData.CODE_SUCCESS){
                    ((ProfileView)UserInfoPresenter2.this.view).showProfile(data);
                }else if(data.getCode() == BaseData.CODE_ERROR){
                    ((ProfileView)UserInfoPresenter2.this.view).showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }
}
