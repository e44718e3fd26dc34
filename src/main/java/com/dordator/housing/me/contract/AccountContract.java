/*
 * Pairs an account view, which adds an account result in BaseData to what an InfoView takes, with
 * a VerifyPresenter-based presenter that loads the account from a token and three ids.
 */
package com.dordator.housing.me.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.me.presenter.VerifyPresenter;
import com.dordator.modelc.api.mine.pojo.UserInfo;

public interface AccountContract {

    interface AccountView extends InfoContract.InfoView {
        void showAccount(BaseData<UserInfo> resp);
    }

    abstract class AccountPresenter extends VerifyPresenter<AccountView> {
        public abstract void loadAccount(String stoken, String sid, String uid, String suid);
        @Override
        public void onStart(){

        }
    }

}
