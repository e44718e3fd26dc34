/*
 * Asks HomeApi for common search conditions for a city type, brand and id, tagged with the
 * presenter's request tag, and passes successful responses to the view. A network error shows a
 * fixed toast-style message, and an unsuccessful response is dropped without any message.
 */
package com.dordator.housing.map.request;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.map.contract.CommonConditionContract.CommonConditionPresenter;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.CommonCondition;

public class CommonConditionRequest extends CommonConditionPresenter {

    @Override
    public void loadCommonCondition(int cityType, String brand, String id) {
        HomeApi.loadCommonCondition(getRequestTag(), cityType, brand, id, new ApiCallback<BaseData<CommonCondition>>() {
            @Override
            public void onError(Throwable e) {
                // Only the error path shows a message; the arguments 0 and true are passed to the
                // view unchanged.
                view.showMessage("数据加载失败", 0, true);
            }

            @Override
            public void onSuccess(BaseData<CommonCondition> response) {
                if (response.isSuccess()) {
                    view.showCommonCondition(response);
                }
            }

            @Override
            public void onComplete(Throwable t) {

            }

            @Override
            public void onNext(BaseData<CommonCondition> response) {
                // onNext applies the same success check as onSuccess, so a good response arriving
                // through either callback reaches showCommonCondition.
                if (response.isSuccess()) {
                    view.showCommonCondition(response);
                }
            }

        });
    }

}
