/*
 * Pairs a view that receives common-condition results, wrapped in BaseData, with an abstract
 * presenter that loads them by type, village and city. onResume is given an empty body, so
 * implementations only need to supply loadCommonCondition.
 */
package com.dordator.housing.map.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.home.pojo.CommonCondition;

public interface CommonConditionContract {
    interface CommonConditionView extends BaseView {
        void showCommonCondition(BaseData<CommonCondition> data);
    }

    abstract class CommonConditionPresenter extends BasePresenter<CommonConditionView> {
        public abstract void loadCommonCondition(int type, String village, String city);

        @Override
        public void onResume() {

        }
    }

}
