/*
 * Requests a page of orders filtered by order sign and date range and updates the list view. Empty
 * filter strings are sent as null. After a reply, the view shows content or the empty state
 * depending on its item count.
 */
package com.dordator.housing.me.presenter;

import android.text.TextUtils;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.OrderListContract;
import com.dordator.modelc.api.mine.MineApi;
import com.dordator.modelc.api.mine.pojo.OrderListInfo;

import java.util.List;


public class OrderListPresenter extends OrderListContract.BaseOrderListPresenter {

    @Override
    public void loadOrders(int pageIndex, int pageSize,
                           String orderSign,
                           String beginDate,
                           String endDate) {
        // An empty string becomes null, so an unset filter is sent as null rather than as an empty
        // value.
        MineApi.getOrders(getRequestTag(), pageIndex, pageSize,
                TextUtils.isEmpty(orderSign) ? null : orderSign,
                TextUtils.isEmpty(beginDate) ? null : beginDate,
                TextUtils.isEmpty(endDate) ? null : endDate,
                new ApiCallback<BaseData<List<OrderListInfo>>>() {
                    @Override
                    public void onSuccess(BaseData<List<OrderListInfo>> data) {
                        super.onSuccess(data);
                        view.finishLoading();
                        if (data.isSuccess()) {
                            // Only a success reply passes data to showOrders; CODE_ERROR shows the
                            // server message and other codes fall through to the count check.
                            view.showOrders(data);
                        } else if (data.getCode() == BaseData.CODE_ERROR) {
                            view.showToast(data.getMessage());
                        }
                        // Decided from the view's count, so an error reply while earlier pages are
                        // shown keeps content visible.
                        if (view.getItemCount() > 0) {
                            view.showContent();
                        } else {
                            view.showEmpty("暂无订单数据", R.drawable.lib_not_broker_list);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // Failure shows the network error state without the item-count check.
                        view.showNetError();
                        view.finishLoading();
                    }
                });
    }
}
