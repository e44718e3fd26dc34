/*
 * Declares the personal info edit view and presenter: the presenter loads the info by token, saves
 * it from a token, a numeric account, a password and a uid, or clears it. The view shows the
 * BaseData result or an error message string.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.mine.pojo.SEditPersonMessageInfo;

/**
 * PersonEditContract
 * <p/>
 */
public interface PersonEditContract {

    interface PersonEditView extends MeView {

        void showPersonInfo(BaseData<SEditPersonMessageInfo> info);

        void showEditError(String errorMsg);
    }

    abstract class PersonEditPresenter extends BasePresenter<PersonEditView> {

        public abstract void loadPersonInfo(String stoken);

        public abstract void savePersonInfo(String sToken, int account, String pwd, int uid);

        public abstract void clearPersonInfo();
        @Override
        public void onStart(){

        }
    }

}
