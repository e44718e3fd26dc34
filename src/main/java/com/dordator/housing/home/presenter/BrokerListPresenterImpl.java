/*
 * Requests the broker list for a city with the given filter values and drives the view's refresh,
 * content, empty and error states. A successful response stops the refresh and hands over any
 * non-null data. It shows a toast only on CODE_ERROR, then picks content or the empty page from
 * the view's item count.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.R;
import com.dordator.housing.home.contract.BrokerListContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.BrokerListInfo;

import java.util.List;

public class BrokerListPresenterImpl extends BrokerListContract.BrokerListPresenter {


    @Override
    public void loadBrokerList(int cityId, String broker, String shop, int userCount, String spaceCount) {
        HomeApi.requestBrokerList(getRequestTag(), cityId, broker, shop, userCount, spaceCount, new ApiCallback<BaseData<List<BrokerListInfo>>>() {
            @Override
            public void onSuccess(BaseData<List<BrokerListInfo>> response) {
                super.onSuccess(response);
                view.stopRefresh();

                if (response.getCode() == BaseData.CODE_SUCCESS ) {
                    if (response.getData() != null) {
                        view.showBrokerList(response);
                    }
                } else {
                    if (response.getCode() == BaseData.CODE_ERROR) {
                        view.showToast(response.getMessage());
                    }
                }

                // The choice uses the count the view already holds, not this response. The empty
                // page, with its "try another filter" text, shows only when that count is 0.
                if (view.getItemCount() > 0) {
                    view.showContent();
                } else {
                    view.showNoData("暂无数据，换个条件试试吧！", R.mipmap.lib_not_broker_list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.stopRefresh();
                view.showError();
            }
        });
    }


}
