/*
 * Extends the info view with a profile result and gives a VerifyPresenter-based presenter
 * saveProfile, which takes a bespeak status, a leader's name and phone, and the sid and suid ids,
 * all as strings.
 */
package com.dordator.housing.me.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.me.presenter.VerifyPresenter;
import com.dordator.modelc.api.mine.pojo.UserInfo;

/**
 * ProfileEditContract
 * <p/>
 */
public interface ProfileContract {

    interface ProfileView extends InfoContract.InfoView {
        void showProfile(BaseData<UserInfo> resp);
    }

    abstract class ProfilePresenter extends VerifyPresenter<ProfileView> {
        public abstract void saveProfile(String bespeakstatus, String leadername, String leadertel, String sid, String suid);

        @Override
        public void onStart(){

        }
    }

}
