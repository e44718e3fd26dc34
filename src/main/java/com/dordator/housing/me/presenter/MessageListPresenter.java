/*
 * Loads the message list and marks a message, updating the view from MineApi callbacks. Loading is
 * finished on every reply and failure. After a reply, content or the empty state is chosen from
 * the view's current item count, so a null data list or an error code still shows content when
 * items are already present.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.MessageListContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.MymessageInfo;

import java.util.List;


public class MessageListPresenter extends MessageListContract.BaseMessageListPresenter {
    @Override
    public void loadMessages(String target, String id) {
        MineApi.getMessages(getRequestTag(), target, id, new ApiCallback<BaseData<List<MymessageInfo>>>() {
            @Override
            public void onSuccess(BaseData<List<MymessageInfo>> data) {
                super.onSuccess(data);
                view.finishLoading();
                if (data.isSuccess()) {
                    // A success reply with null data adds nothing; the item-count check below then
                    // shows the empty state if the list is still empty.
                    if (data.getData() != null) {
                        view.showMessages(data);
                    }
                } else if (data.getCode() == BaseData.CODE_ERROR) {
                    view.showToast(data.getMessage());
                }

                if (view.getItemCount() > 0) {
                    view.showContent();
                } else {
                    // Reached on success too when no items exist, for example when the first load
                    // returns an empty list.
                    view.showEmpty("暂无消息", R.drawable.lib_not_news);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                view.finishLoading();
                view.showNetError();
            }
        });
    }

    @Override
    public void deleteMessage(final String target, final MymessageInfo bean) {
        // Only target is sent; bean is handed back to showMessage on success so the view knows
        // which entry was marked.
        MineApi.markMessage(getRequestTag(), target, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // Without an onFailure override, a failed request gets only ApiCallback's default
                // handling.
                if (data.isSuccess()) {
                    view.showMessage(bean);
                } else {
                    view.showToast(data.getMessage());
                }
            }
        });

    }
}
