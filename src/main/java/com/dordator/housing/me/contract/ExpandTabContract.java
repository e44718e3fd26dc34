/*
 * Declares a view whose one method of its own toggles tab visibility, and a presenter that loads
 * the expand tab from a code, a token, a mobile number and an ExpandTabLevelInfo.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;

public interface ExpandTabContract {

    interface ExpandTabView2 extends MeView {

        void setTabVisible(boolean visible);
    }

    abstract class ExpandTabPresenter extends BasePresenter<ExpandTabView2> {
        public abstract void loadExpandTab(String expandCode, String stoken, String expandMobile, ExpandTabLevelInfo expandInfo);
        @Override
        public void onStart(){

        }
    }

}
