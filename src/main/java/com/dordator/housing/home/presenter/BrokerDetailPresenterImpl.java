/*
 * Fetches a broker's profile and a paged list of that broker's spaces, and drives the view's
 * refresh, content, empty and error states. Both requests go through HomeApi with the presenter's
 * request tag and report back only through view callbacks. The list callback always stops the
 * refresh indicator first. It then picks content or the empty page from the view's own item count,
 * so the screen reflects everything the view holds, not just this page.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.R;
import com.dordator.housing.home.contract.BrokerDetailContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.BrokerDetailInfo;
import com.dordator.modelc.api.home.pojo.BrokersSpaceListInfo;

import java.util.List;

public class BrokerDetailPresenterImpl extends BrokerDetailContract.BrokerDetailPresenter {


    @Override
    public void loadBrokerSpaceList(int userId, int page, int pageSize, int houseId,
                                    String type, String area) {
        HomeApi.requestBrokerSpaceList(getRequestTag(), userId, page, pageSize, houseId, type, area,
                new ApiCallback<BaseData<List<BrokersSpaceListInfo>>>() {
                    @Override
                    public void onSuccess(BaseData<List<BrokersSpaceListInfo>> response) {
                        super.onSuccess(response);
                        // Stopping the refresh here, before any branch, ends the indicator whether
                        // or not the response carries data.
                        view.stopRefresh();

                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                view.showBrokerSpaceList(response);
                            }
                        } else {
                            // Only CODE_ERROR shows the server message. Any other non-success code
                            // falls through silently to the item-count check.
                            if (response.getCode() == BaseData.CODE_ERROR) {
                                view.showToast(response.getMessage());
                            }
                        }

                        // Example: if page 2 returns nothing but page 1 left 10 items in the view,
                        // the count is 10 and content stays visible. The empty page appears only
                        // when the view holds 0 items.
                        if (view.getItemCount() > 0) {
                            view.showContent();
                        } else {
                            view.showNoData("", R.mipmap.lib_not_broker_detail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                        view.stopRefresh();
                    }
                });
    }

    @Override
    public void loadBrokerDetail(int userId) {
        HomeApi.requestBrokerDetail(getRequestTag(), userId, new ApiCallback<BaseData<BrokerDetailInfo>>() {
            @Override
            public void onSuccess(BaseData<BrokerDetailInfo> response) {
                super.onSuccess(response);
                // Content is shown only when data is present. A success with null data, or a code
                // that is neither success nor CODE_ERROR, leaves the view as it was.
                if (response.getCode() == BaseData.CODE_SUCCESS) {
                    if (response.getData() != null) {
                        view.showContent();
                        view.showBrokerDetail(response);
                    }
                } else {
                    if (response.getCode() == BaseData.CODE_ERROR) {
                        view.showToast(response.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError();
            }
        });
    }

}
