/*
 * Loads the current user's detail from MineApi.getUserDetail, using the id and user name held in
 * AccountCache, and shows it on the UserDetailView. Without a positive user id, no request is made
 * and the view hides the detail instead.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.UserDetailContract.UserDetailPresenter2;
import com.dordator.housing.me.contract.UserDetailContract.UserDetailView;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.UserDetailInfo;
import com.dordator.modelc.cache.AccountCache;

/**
 * 用户详情
 */
public class UserDetailPresenter extends UserDetailPresenter2 {

    @Override
    public void loadDetail() {
        // NumberUtils.toInt turns the cached id string into an int. The check below treats any
        // value of zero or less as having no user.
        int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        String mobile = AccountCache.getInstance().getUserName();
        if (userId > 0) {
            MineApi.getUserDetail(getRequestTag(), userId, mobile, new ApiCallback<BaseData<UserDetailInfo>>() {
                @Override
                public void onSuccess(BaseData<UserDetailInfo> data) {
                    super.onSuccess(data);
                    // A non-success reply changes nothing. A network error shows the generic error
                    // string.
                    if (data.isSuccess()) {
                        ((UserDetailView) UserDetailPresenter.this.view).showDetail(data);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ((UserDetailView) UserDetailPresenter.this.view).showError(R.string.lib_net_error);
                }
            });
        } else {
            this.view.hideDetail();
        }


    }
}
