/*
 * Declares the view and presenter for one message's detail: the presenter loads it by message id,
 * and the view shows the BaseData result or a content, empty or network-error state, with the
 * empty state taking a message and an image resource.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.mine.pojo.MyMessageDetailInfo;

public interface MessageDetailContract {

    interface MessageDetailView extends MeView {
        void showMessageDetail(BaseData<MyMessageDetailInfo> resp);

        void showContent();

        void showEmpty(String message, int imageRes);

        void showNetError();
    }

    abstract class BaseMessageDetailPresenter extends BasePresenter<MessageDetailView> {
        public abstract void loadMessageDetail(String messageId);
        @Override
        public void onStart(){

        }
    }

}
