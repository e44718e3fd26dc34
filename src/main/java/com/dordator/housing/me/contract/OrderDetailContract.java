/*
 * Declares the view and presenter for a single order's detail: the presenter loads or cancels an
 * order by its string id. The view shows the BaseData result, refreshes, and switches between
 * list, empty and load-failed states, with the empty state taking a message and an image resource.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.mine.pojo.OrderDetailsInfo;

public interface OrderDetailContract {

    interface OrderDetailView extends MeView {
        void showOrderDetail(BaseData<OrderDetailsInfo> resp);

        void refresh();

        void showList();

        void showEmpty(String message, int imageRes);

        void showLoadFailed();
    }

    abstract class OrderDetailPresenter2 extends BasePresenter<OrderDetailView> {
        public abstract void loadOrderDetail(String orderId);

        public abstract void cancelOrderDetail(String orderId);
        @Override
        public void onStart(){

        }
    }

}
