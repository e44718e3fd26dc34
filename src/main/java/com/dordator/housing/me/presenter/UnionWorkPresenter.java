/*
 * Loads the union work screen for a UnionWorkView through HomeApi. loadUnionWork fetches the top
 * section for a deal type, and loadUnionSubOrders fetches the sub-order list with filter and
 * paging values. Only the sub-order request shows and hides progress and reports failures. The top
 * request updates the view only on success.
 */
package com.dordator.housing.me.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.me.R;
import com.dordator.housing.me.contract.UnionWorkContract.UnionWorkPresenter2;
import com.dordator.housing.me.contract.UnionWorkContract.UnionWorkView;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.UnionWorkSubOrderInfo;
import com.dordator.modelc.api.home.pojo.UnionWorkTopInfo;

public class UnionWorkPresenter extends UnionWorkPresenter2 {
    @Override
    public void loadUnionSubOrders(int dealType, int custType, int begNum, String source_platform, String tag) {
        this.view.showProgress();
        HomeApi.getUnionSubOrders(getRequestTag(), dealType, custType, begNum,source_platform,tag, new ApiCallback<BaseData<UnionWorkSubOrderInfo>>() {
            @Override
            public void onSuccess(BaseData<UnionWorkSubOrderInfo> data) {
                super.onSuccess(data);
                ((UnionWorkView)UnionWorkPresenter.this.view).hideProgress();
                // Any non-success reply shows the server message here, not only a CODE_ERROR
                // reply.
                if(data.isSuccess()) {
                    ((UnionWorkView)UnionWorkPresenter.this.view).showUnionSubOrders(data);
                } else {

                    ((UnionWorkView)UnionWorkPresenter.this.view).showMessage(data.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Progress is hidden on every outcome, so the indicator shown at the start does
                // not stay up.
                AppLog.warn(e);
                ((UnionWorkView)UnionWorkPresenter.this.view).hideProgress();
                ((UnionWorkView)UnionWorkPresenter.this.view).showError(R.string.lib_net_error);
            }
        });
    }

    @Override
    public void loadUnionWork(int dealType) {
        HomeApi.getUnionTop(this.getRequestTag(),dealType,new ApiCallback<BaseData<UnionWorkTopInfo>>() {
            @Override
            public void onSuccess(BaseData<UnionWorkTopInfo> data) {
                super.onSuccess(data);
                // Failed replies and network errors leave the top section as it was.
                if(data.isSuccess()) {
                    ((UnionWorkView)UnionWorkPresenter.this.view).showUnionTop(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
