/*
 * Submits free-text content as an entrust record through MineApi.insertEntrust, wrapped in a
 * HandleInsertEntrustParam with a fixed type and the current user id. The ShareView shows a
 * loading indicator while the request runs. On success the view is asked to refresh, a CODE_ERROR
 * response shows the server message, and a network failure logs an error and shows the generic
 * network error.
 */
package com.dordator.housing.me.presenter;

import android.content.Context;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.ShareContract.SharePresenter;
import com.dordator.housing.me.contract.ShareContract.ShareView;
import com.dordator.modelc.api.mine.HandleInsertEntrustParam;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.HandleInsertEntrustInfo;
import com.dordator.modelc.cache.AccountCache;

public class EntrustSubmitPresenter extends SharePresenter {
    /**
     * userId
     */
    private int userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
    @Override
    public void shareContent(Context context, String content) {
        final HandleInsertEntrustParam handleInsertEntrustParam = new HandleInsertEntrustParam();

        // The type is fixed at 11 for every submission from this presenter.
        handleInsertEntrustParam.setType(11);
        // userId is read again on each submit, so the current account's id is sent.
        userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        handleInsertEntrustParam.setUserId(userId);//用户ID
        handleInsertEntrustParam.setContent(content);
        this.view.showLoading("提交中...");

        MineApi.insertEntrust(this.getRequestTag(), handleInsertEntrustParam, new ApiCallback<BaseData<HandleInsertEntrustInfo>>() {
            @Override
            public void onSuccess(BaseData<HandleInsertEntrustInfo> data) {
                super.onSuccess(data);
                ((ShareView) EntrustSubmitPresenter.this.view).hideLoading();

                // A response that is neither a success nor CODE_ERROR only hides the loading
                // indicator and shows no message.
                if (data.isSuccess()) {
                    ((ShareView) EntrustSubmitPresenter.this.view).refresh();
                } else if (data.getCode() == BaseData.CODE_ERROR) {
                    ((ShareView) EntrustSubmitPresenter.this.view).showMessage(data.getMessage());
                }


            }

            // hideLoading runs before showError, so the indicator does not stay up after a
            // failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((ShareView) EntrustSubmitPresenter.this.view).hideLoading();
                AppLog.error(e);
                ((ShareView) EntrustSubmitPresenter.this.view).showError(R.string.lib_net_error);
            }
        });

    }

}
