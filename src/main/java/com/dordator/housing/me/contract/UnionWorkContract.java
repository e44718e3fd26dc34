/*
 * Declares the view and presenter for union work: the presenter loads union work by its id, or
 * loads sub-orders by bespeak state, current index, union work id, token and a log date string.
 * The view receives the top info and the sub-orders, each as its own BaseData result.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.home.pojo.UnionWorkSubOrderInfo;
import com.dordator.modelc.api.home.pojo.UnionWorkTopInfo;

/**
 * 立业工作主页 Contract
 * <p/>
 */
public interface UnionWorkContract {

    interface UnionWorkView extends MeView {

        void showUnionTop(BaseData<UnionWorkTopInfo> info);

        void showUnionSubOrders(BaseData<UnionWorkSubOrderInfo> info);

    }

    abstract class UnionWorkPresenter2 extends BasePresenter<UnionWorkView> {

        public abstract void loadUnionSubOrders(int bespeakState,int currentIndex, int unionWorkId, String stoken, String logdate);

        public abstract void loadUnionWork(int unionWorkId);
        @Override
        public void onStart(){

        }
    }

}
