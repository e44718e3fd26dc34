/*
 * Declares the view and presenter for a message list: the presenter loads messages by target and
 * id, or deletes one given both its id and the message object. The view shows the list or a single
 * message, finishes loading, reports its item count, and switches between content, empty and
 * network-error states.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BaseListView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.modelc.api.mine.pojo.MymessageInfo;

import java.util.List;

public interface MessageListContract {

    interface MessageListView extends BaseListView, MeView {
        void showMessages(BaseData<List<MymessageInfo>> resp);

        void showMessage(MymessageInfo message);

        void finishLoading();

        int getItemCount();

        void showContent();

        void showEmpty(String message, int imageRes);

        void showNetError();
    }

    abstract class BaseMessageListPresenter extends BasePresenter<MessageListView> {
        public abstract void deleteMessage(String messageId, MymessageInfo message);

        public abstract void loadMessages(String target, String id);
        @Override
        public void onStart(){

        }
    }

}
