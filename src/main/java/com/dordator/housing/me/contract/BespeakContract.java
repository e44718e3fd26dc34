/*
 * Declares the view and presenter for a paged list of bespeak entries: the presenter loads a page
 * by user id, token, page number and status, or cancels one entry. The view takes the whole page
 * or a single entry, and switches between list, empty and load-failed states; it also finishes a
 * refresh.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BaseListView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.modelc.api.reservation.pojo.CustomercenterMyBespeakListInfo;

import java.util.List;

public interface BespeakContract {

    interface BespeakView extends BaseListView, MeView {
        void showBespeaks(BaseData<List<CustomercenterMyBespeakListInfo>> resp);

        void showBespeak(CustomercenterMyBespeakListInfo bespeak);

        void finishRefresh();

        int getItemCount();

        void showList();

        void showEmpty(String message, int imageRes, boolean retry);

        void showLoadFailed();
    }

    abstract class BespeakPresenter extends BasePresenter<BespeakView> {
        public abstract void loadBespeaks(int userId, String stoken, int pageNum, int status);

        public abstract void cancelBespeak(CustomercenterMyBespeakListInfo bespeak, int lookSate);
        @Override
        public void onStart(){

        }
    }

}
