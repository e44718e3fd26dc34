/*
 * Fetches hot keywords and keyword-based suggestions for the city stored in UserSession, up to the
 * caller's limit, and passes successful responses to the view. Both methods follow one pattern.
 * onResult and onSuccess forward a successful response, onError toasts a fixed load-failed
 * message, and onFailure does nothing. An unsuccessful response is dropped without any view
 * change, so the view keeps its previous keywords or suggestions.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.contract.SearchContract;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.HotKeyWord;
import com.dordator.modelc.api.home.pojo.SmartSearchInfo;
import com.dordator.modelc.prefs.UserSession;

import java.util.ArrayList;

public class SearchPresenter extends SearchContract.SearchPresenter {

    @Override
    public void loadHotKeyWords(int limit) {
        // The city id is read on every call, so a city change stored in UserSession applies to the
        // next request without recreating the presenter.
        HomeApi.requestHotKeyWords(getRequestTag(), UserSession.getCityId(), limit, new ApiCallback<BaseData<HotKeyWord>>() {

            @Override
            public void onResult(BaseData<HotKeyWord> response) {
                if (response.isSuccess()) {
                    view.showHotKeyWords(response);
                }
            }

            @Override
            public void onSuccess(BaseData<HotKeyWord> response) {
                if (response.isSuccess()) {
                    view.showHotKeyWords(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showToast("数据加载失败");
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void loadSmartSearch(int limit, String keyword) {
        // The keyword is passed through as given. Each keystroke-driven call sends its own request
        // under the same request tag.
        HomeApi.requestSmartSearch(getRequestTag(), UserSession.getCityId(), limit, keyword, new ApiCallback<BaseData<ArrayList<SmartSearchInfo>>>() {

            @Override
            public void onResult(BaseData<ArrayList<SmartSearchInfo>> response) {
                if (response.isSuccess()) {
                    view.showSmartSearch(response);
                }
            }

            @Override
            public void onSuccess(BaseData<ArrayList<SmartSearchInfo>> response) {
                if (response.isSuccess()) {
                    view.showSmartSearch(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.showToast("数据加载失败");
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
