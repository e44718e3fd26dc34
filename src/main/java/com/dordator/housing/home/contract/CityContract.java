/*
 * City list contract. CityView extends CommonConditionView, so a city screen also receives
 * showCommonCondition. CityPresenter builds on BaseHomePresenter with one loader that takes no
 * arguments, and its result arrives through showCityList.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.home.presenter.BaseHomePresenter;
import com.dordator.modelc.api.home.pojo.CityInfo;

import java.util.ArrayList;

public interface CityContract {
    interface CityView extends CommonConditionContract.CommonConditionView {
        void showCityList(BaseData<ArrayList<CityInfo>> data);
    }

    abstract class CityPresenter extends BaseHomePresenter<CityView> {
        @Override
        public void start() {

        }

        public abstract void loadCities();
    }
}
