/*
 * Loads the shared filter options for the home screens and passes them to the view.
 * loadConditionOptions reads the city id and two cached clock strings from UserSession and
 * forwards them to loadCommonCondition. That method sends one HomeApi request tagged with the
 * presenter's request tag. Both onResult and onSuccess hand a successful response to
 * showCommonCondition, and an unsuccessful response is dropped with no view change.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.contract.CommonConditionContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.CommonCondition;
import com.dordator.modelc.prefs.UserSession;

public class BaseHomePresenter<V extends CommonConditionContract.CommonConditionView> extends CommonConditionContract.CommonConditionPresenter<V> {

    @Override
    public void loadConditionOptions() {
        loadCommonCondition(UserSession.getCityId(), UserSession.getCityClock(), UserSession.getSubwayClock());
    }

    @Override
    public void loadCommonCondition(final int cityId, String cityClock, String subwayClock) {
        HomeApi.requestCommonCondition(getRequestTag(), cityId, cityClock, subwayClock, new ApiCallback<BaseData<CommonCondition>>() {

            @Override
            public void onResult(BaseData<CommonCondition> response) {
                if (response.isSuccess()) {
                    view.showCommonCondition(response);
                }
            }

            @Override
            public void onSuccess(BaseData<CommonCondition> response) {
                if (response.isSuccess()) {
                    view.showCommonCondition(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                //网络异常通用通知错误
                view.showNoData("网络开小差了请检查网络设置或点击屏幕刷新",0);
            }

            @Override
            public void onFailure(Throwable e) {
                // The text is the same as in onError, so the view shows one network message
                // whichever failure callback fires. It passes 0 in the slot where other presenters
                // pass an image resource.
                view.showNoData("网络开小差了请检查网络设置或点击屏幕刷新",0);
            }
        });
    }
}
