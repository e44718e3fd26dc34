/*
 * Declares a view with a refresh hook and a presenter whose loadReport takes a numeric type, the
 * user id, the fUserId value and a source id.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;

public interface ReportContract {

    interface ReportView extends MeView {

        void refresh();
    }

    abstract class ReportPresenter extends BasePresenter<ReportView> {
        public abstract void loadReport(int type, String userId, String fUserId, String sourceId);
        @Override
        public void onStart(){

        }
    }

}
