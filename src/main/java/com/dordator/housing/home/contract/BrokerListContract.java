/*
 * Broker list contract. The view receives a BaseData-wrapped list of BrokerListInfo, and the
 * presenter's single loader takes a type, two city strings, a page number and an orderBy string.
 * start is left empty.
 */
package com.dordator.housing.home.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.MvpView;
import com.dordator.modelc.api.home.pojo.BrokerListInfo;

import java.util.List;

public interface BrokerListContract {

    interface BrokerListView extends MvpView {
        void showBrokerList(BaseData<List<BrokerListInfo>> data);
    }

    abstract class BrokerListPresenter extends BasePresenter<BrokerListView> {
        @Override
        public void start() {

        }

        public abstract void loadBrokerList(int type, String city, String opposCity,
                                            int page, String orderBy);
    }
}
