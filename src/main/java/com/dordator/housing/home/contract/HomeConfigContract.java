package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.home.pojo.CheckEditionInfo;
import com.dordator.modelc.api.home.pojo.HomeConfigResult;

/**
 * 首页配置
 */
public interface HomeConfigContract {
    /**
     * Unlike most contracts here, this view extends BaseView rather than MvpView.
     */
    interface HomeConfigView extends BaseView {
        void showHomeConfig(BaseData<HomeConfigResult> data);

        /**
         * Receives the bare CheckEditionInfo, not a BaseData wrapper, unlike showHomeConfig.
         */
        void showEditionInfo(CheckEditionInfo result);
    }

    /**
     * start is empty. loadHomeConfig takes three int arguments and answers through showHomeConfig,
     * while checkEdition takes none and answers through showEditionInfo.
     */
    abstract class HomeConfigPresenter extends BasePresenter<HomeConfigView> {
        @Override
        public void start() {

        }

        public abstract void loadHomeConfig(int ifForeigners, int platform, int cityId);

        /**
         * 检查版本更新
         */
        public abstract void checkEdition();
    }
}
