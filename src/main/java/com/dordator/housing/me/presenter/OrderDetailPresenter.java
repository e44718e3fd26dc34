/*
 * Loads and cancels orders through MineApi for an OrderDetailView. loadOrderDetail switches the
 * view to its list state on success and fills it when data is present, shows a message and an
 * empty state on CODE_ERROR, and shows a load-failed state on a network error. cancelOrderDetail
 * asks the view to refresh after a successful cancel.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.OrderDetailContract;
import com.dordator.housing.me.contract.OrderDetailContract.OrderDetailPresenter2;
import com.dordator.housing.me.contract.OrderDetailContract.OrderDetailView;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.OrderDetailsInfo;

public class OrderDetailPresenter extends OrderDetailPresenter2 {
    @Override
    public void loadOrderDetail(String orderNos) {
        MineApi.getOrderDetail(this.getRequestTag(),orderNos, new ApiCallback<BaseData<OrderDetailsInfo>>() {
            @Override
            public void onSuccess(BaseData<OrderDetailsInfo> data) {
                super.onSuccess(data);


                // showList runs even when the payload is null, so a success with no data shows the
                // list state without any details.
                if(data.isSuccess()) {
                    ((OrderDetailView)OrderDetailPresenter.this.view).showList();


                    if (data.getData() != null) {
                        ((OrderDetailView)OrderDetailPresenter.this.view).showOrderDetail(data);
                    }
                } else if(data.getCode() == BaseData.CODE_ERROR) {
                    ((OrderDetailView)OrderDetailPresenter.this.view).showMessage(data.getMessage());
                    ((OrderDetailView)OrderDetailPresenter.this.view).showEmpty("暂无订单数据", R.drawable.lib_not_default);
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((OrderDetailView)OrderDetailPresenter.this.view).showLoadFailed();
            }
        });
    }

    /**
     * 取消订单
     *
     * @param order_nos
     */
    @Override
    public void cancelOrderDetail(String order_nos) {
        MineApi.cancelOrder(this.getRequestTag(),order_nos, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                // A successful cancel only triggers refresh. Codes other than CODE_ERROR show
                // nothing, and network errors go only to the base callback.
                if (data.isSuccess()) {
                    ((OrderDetailContract.OrderDetailView)OrderDetailPresenter.this.view).refresh();
                } else if (data.getCode() == BaseData.CODE_ERROR) {
                    ((OrderDetailContract.OrderDetailView)OrderDetailPresenter.this.view).showMessage(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }
}
