/*
 * Extends the info view with a settings result, an error message, a count request and a saved
 * callback. Its VerifyPresenter-based presenter loads with two count strings, saves with those
 * counts plus a customer name and id card, and updates with two messages plus the same name and id
 * card.
 */
package com.dordator.housing.me.contract;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.me.presenter.VerifyPresenter;
import com.dordator.modelc.api.mine.pojo.UserInfo;

/**
 * SettingContract
 * <p/>
 */
public interface SettingsContract {

    interface SettingsView extends InfoContract.InfoView {

        void showSettings(BaseData<UserInfo> resp);

        void showSettingsError(String message);

        void getSettingsCount();

        void onSettingsSaved();
    }

    abstract class SettingsPresenter extends VerifyPresenter<SettingsView> {
        public abstract void loadSettings(String getCustomernameCount, String getUseridcardCount);

        public abstract void saveSettings(String getCustomernameCount, String getUseridcardCount, String customername, String useridcard);

        public abstract void updateSettings(String message, String message1, String customername, String useridcard);

        @Override
        public void onStart(){

        }
    }

}
