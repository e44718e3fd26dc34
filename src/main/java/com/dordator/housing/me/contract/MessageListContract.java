package com.dordator.housing.me.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BaseListView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.modelc.api.mine.pojo.MymessageInfo;

import java.util.List;

public interface MessageListContract {

    /**
     * showMessages takes a whole response list, showMessage a single item.
     */
    interface MessageListView extends BaseListView {
        void showMessages(BaseData<List<MymessageInfo>> resp);

        void showMessage(MymessageInfo message);
    }

    /**
     * Declares no load method, and onStart is empty.
     */
    abstract class MessageListPresenter extends BasePresenter<MessageListView> {
        public abstract void markMessage(String messageId, MymessageInfo message);

        public abstract void removeMessage(String messageId, String cid);
        @Override
        public void onStart(){

        }
    }

}
