/*
 * Loads the city list and shows it once the response reports success. onSuccess and onResult carry
 * the same handling, each switching the view to content before passing the list. onError shows the
 * no-data page with the default image. onFailure is empty, so a failure routed there leaves the
 * view unchanged.
 */
package com.dordator.housing.home.presenter;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.housing.home.contract.CityContract;
import com.dordator.housing.home.R;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.CityInfo;

import java.util.ArrayList;

public class CityPresenterImpl extends CityContract.CityPresenter {

    @Override
    public void loadCities() {
        HomeApi.requestCityList(getRequestTag(), new ApiCallback<BaseData<ArrayList<CityInfo>>>() {

            @Override
            public void onSuccess(BaseData<ArrayList<CityInfo>> response) {
                // An unsuccessful response falls through with no view change, so the screen keeps
                // whatever state it had.
                if (response.isSuccess()) {
                    view.showContent();
                    view.showCityList(response);
                }
            }

            @Override
            public void onResult(BaseData<ArrayList<CityInfo>> response) {
                if (response.isSuccess()) {
                    view.showContent();
                    view.showCityList(response);
                }
            }


            @Override
            public void onError(Throwable e) {
                view.showNoData("数据加载失败",R.mipmap.lib_not_default);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
