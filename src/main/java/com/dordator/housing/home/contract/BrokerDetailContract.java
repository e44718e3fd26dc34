/*
 * Broker detail screen contract. The view receives broker detail and the broker's space list, each
 * wrapped in BaseData. The abstract presenter loads both by broker id, and start is left empty
 * here.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.MvpView;
import com.dordator.modelc.api.home.pojo.BrokerDetailInfo;
import com.dordator.modelc.api.home.pojo.BrokersSpaceListInfo;

import java.util.List;

public interface BrokerDetailContract {

    interface BrokerDetailView extends MvpView {
        void showBrokerDetail(BaseData<BrokerDetailInfo> data);

        void showBrokerSpaceList(BaseData<List<BrokersSpaceListInfo>> data);

    }

    abstract class BrokerDetailPresenter extends BasePresenter<BrokerDetailView> {
        @Override
        public void start() {

        }

        public abstract void loadBrokerDetail(int brokerId);

        /**
         * Along with the broker id it takes a space type, paging by page and pageSize, and two
         * city strings; results come back through showBrokerSpaceList.
         */
        public abstract void loadBrokerSpaceList(int brokerId, int spaceType, int page,
                                                 int pageSize, String city, String oppoCity);

    }
}
