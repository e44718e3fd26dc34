/*
 * Declares a view with an onLogout callback and a presenter whose logout takes the session token;
 * onStart has a body here, so subclasses need not override it.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;

public interface LogoutContract {

    interface LogoutView extends MeView {

        void onLogout();
    }

    abstract class LogoutPresenter2 extends BasePresenter<LogoutView> {
        public abstract void logout(String sToken);
        @Override
        public void onStart(){

        }
    }

}
