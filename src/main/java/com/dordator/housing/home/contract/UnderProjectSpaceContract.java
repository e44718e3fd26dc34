/*
 * Contract for the spaces under a project. The view extends CommonConditionView, so it also
 * receives showCommonCondition. The presenter builds on BaseHomePresenter and has one paged loader
 * whose results arrive through showUnderProjectSpaces.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.home.presenter.BaseHomePresenter;
import com.dordator.modelc.api.home.pojo.UnderProjectSpaceListInfo;

import java.util.List;

/**
 * 楼盘下的楼盘
 */
public interface UnderProjectSpaceContract {
    interface UnderProjectSpaceView extends CommonConditionContract.CommonConditionView {
        void showUnderProjectSpaces(BaseData<List<UnderProjectSpaceListInfo>> data);
    }

    abstract class UnderProjectSpacePresenter extends BaseHomePresenter<UnderProjectSpaceView> {
        @Override
        public void start() {

        }

        /**
         * Takes nine arguments from the caller: a refresh flag, type filters, city strings, sort
         * strings and paging values.
         */
        public abstract void loadUnderProjectSpaces(boolean isRefresh, int spaceTy, int projhouType, String cityCode, String oppoCity,
                                                    String sortTy, String order, int reqno, int pageSize);
    }
}
