/*
 * Declares the user info view, which AccountView, ProfileView and SettingsView extend, so each of
 * them must also implement showInfo and refresh; the presenter is generic, so its view may be any
 * InfoView subtype.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.mine.pojo.UserInfo;

public interface InfoContract {

    interface InfoView extends MeView {
        void showInfo(BaseData<UserInfo> resp);

        void refresh();
    }

    abstract class InfoPresenter<V extends InfoView> extends BasePresenter<V> {
        /**
         * Both methods have bodies rather than being abstract, so a subclass overrides only the
         * ones it uses.
         */
        public void loadInfo(String stoken, String sid, int uid, String suid) {

        }

        public void updateInfo(String stoken, int uid) {

        }
        @Override
        public void onStart(){

        }
    }

}
