/*
 * Declares a view that receives a BaseData list of expand tab levels and a presenter that loads
 * them by a string user id; BasePresenter's type argument ties this presenter to ExpandLevelView.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;

import java.util.List;

public interface ExpandLevelContract {

    interface ExpandLevelView extends MeView {
        void showExpandLevels(BaseData<List<ExpandTabLevelInfo>> resp);
    }

    abstract class ExpandLevelPresenter extends BasePresenter<ExpandLevelView> {
        public abstract void loadExpandLevels(String userId);
        @Override
        public void onStart(){

        }
    }

}
