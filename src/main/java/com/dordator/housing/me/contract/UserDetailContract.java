/*
 * Declares a view that shows a BaseData user detail result or hides it, and a presenter whose
 * loadDetail takes no arguments, so whatever it needs must come from somewhere other than the
 * call.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.modelc.api.mine.pojo.UserDetailInfo;

/**
 * 获取用户信息 Contract
 * <p/>
 */
public interface UserDetailContract {

    interface UserDetailView extends MeView {

        void showDetail(BaseData<UserDetailInfo> resp);

        void hideDetail();

    }

    abstract class UserDetailPresenter2 extends BasePresenter<UserDetailView> {

        public abstract void loadDetail();
        @Override
        public void onStart(){

        }
    }

}
