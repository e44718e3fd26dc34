/*
 * Sends a modification request with the info, name and phone text passed through
 * StringUtils.encode and the type sent unchanged. On success the view shows a toast and refreshes.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.StringUtils;
import com.dordator.housing.me.contract.ReportContract;
import com.dordator.modelc.api.mine.MineApi;

public class ModifyInfoPresenter extends ReportContract.ReportPresenter {
    @Override
    public void loadReport(int type, String modify_info, String name, String phone_num) {
        MineApi.modifyInfo(getRequestTag(), type, StringUtils.encode(modify_info),
                StringUtils.encode(name),
                StringUtils.encode(phone_num),
                new ApiCallback<BaseData>() {
                    @Override
                    public void onSuccess(BaseData data) {
                        super.onSuccess(data);
                        // Only success refreshes; CODE_ERROR shows the server message, while other
                        // codes and failures do nothing visible here.
                        if (data.isSuccess()) {
                            view.showToast("修改成功");
                            view.refresh();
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
