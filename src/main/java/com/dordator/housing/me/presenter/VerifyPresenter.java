/*
 * Runs a stepped verification through MineApi and requests verification codes for a mobile number.
 * It is generic over the view type so that subclasses can narrow InfoView. loadInfo sends the step
 * number and the token, and updateInfo requests a code, refreshing the view and showing a
 * sent-code string on success.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.StringUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.InfoContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.SendCodeInfo;
import com.dordator.modelc.api.mine.pojo.UserInfo;

public class VerifyPresenter<V extends InfoContract.InfoView> extends InfoContract.InfoPresenter<V> {
    /**
     * Step values matched against loadInfo's step argument; only TYPE_SECOND changes how the token
     * is sent.
     */
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;


    @Override
    public void loadInfo(String mobile, String token, int step, String vCode) {
        // The token is encoded only for the second step
        token = step==TYPE_SECOND? StringUtils.encode(token):token;
        // The mobile number and vCode are sent as given, without encoding.
        MineApi.verify(getRequestTag(), step, mobile, token, vCode,
                new ApiCallback<BaseData<UserInfo>>() {
                    @Override
                    public void onSuccess(BaseData<UserInfo> data) {
                        super.onSuccess(data);
                        if (data.isSuccess()) {
                            // CODE_ERROR shows the server message; other non-success codes do
                            // nothing here.
                            view.showInfo(data);
                        } else if (data.getCode() == BaseData.CODE_ERROR) {
                            view.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failure shows the generic network error string.
                        view.showToastRes(R.string.lib_net_error);
                    }
                });
    }

    @Override
    public void updateInfo(String mobile, int code) {
        // The int code argument is passed to sendCode unchanged.
        MineApi.sendCode(getRequestTag(), mobile, code,
                new ApiCallback<BaseData<SendCodeInfo>>() {
                    @Override
                    public void onSuccess(BaseData<SendCodeInfo> data) {
                        super.onSuccess(data);
                        if (data.getCode() == BaseData.CODE_SUCCESS) {
                            // The view is refreshed before the confirmation string is shown.
                            view.refresh();
                            view.showToastRes(R.string.me_send_register_code);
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
