/*
 * Common-condition contract that other contracts build on: the city, project list and
 * under-project space views all extend CommonConditionView. The presenter is generic over any such
 * view, so a subclass keeps its own view type while gaining loadCommonCondition and
 * loadConditionOptions.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.MvpView;
import com.dordator.modelc.api.home.pojo.CommonCondition;

/**
 * 通用条件接口
 */
public interface CommonConditionContract {
    interface CommonConditionView extends MvpView {
        void showCommonCondition(BaseData<CommonCondition> data);
    }

    abstract class CommonConditionPresenter<V extends CommonConditionView> extends BasePresenter<V> {
        @Override
        public void start() {

        }

        public abstract void loadCommonCondition(int type, String city, String oppoCity);

        public abstract void loadConditionOptions();
    }
}
