/*
 * Fetches one message's detail by id and shows it, or shows an empty state plus the server message
 * when the reply carries CODE_ERROR. A network failure switches the view to its network error
 * state.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.MessageDetailContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.MyMessageDetailInfo;


public class MessageDetailPresenter extends MessageDetailContract.BaseMessageDetailPresenter {


    @Override
    public void loadMessageDetail(String id) {
        MineApi.getMessageDetail(getRequestTag(), id, new ApiCallback<BaseData<MyMessageDetailInfo>>() {
            @Override
            public void onSuccess(BaseData<MyMessageDetailInfo> data) {
                super.onSuccess(data);
                // Content is shown only on success; codes other than success and CODE_ERROR leave
                // the view unchanged.
                if (data.isSuccess()) {
                    view.showContent();
                    view.showMessageDetail(data);
                } else if (data.getCode() == BaseData.CODE_ERROR) {
                    view.showEmpty("暂无消息", R.drawable.lib_not_news);
                    view.showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                view.showNetError();
            }
        });
    }

}
