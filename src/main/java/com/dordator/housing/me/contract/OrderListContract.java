/*
 * Declares the view and presenter for a paged order list: the presenter loads a page by page
 * number, order state, begin and end times given as strings, and member id. The view shows the
 * page, finishes loading, reports its item count and switches between content, empty and
 * network-error states.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BaseListView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.modelc.api.mine.pojo.OrderListInfo;

import java.util.List;

public interface OrderListContract {

    interface OrderListView extends BaseListView, MeView {
        void showOrders(BaseData<List<OrderListInfo>> resp);

        void finishLoading();

        int getItemCount();

        void showContent();

        void showEmpty(String message, int imageRes);

        void showNetError();
    }

    abstract class BaseOrderListPresenter extends BasePresenter<OrderListView> {
        public abstract void loadOrders(int pageNum, int orderState, String beginTime, String endTime, String memberId);
        @Override
        public void onStart(){

        }
    }

}
