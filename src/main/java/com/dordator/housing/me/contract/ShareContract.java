package com.dordator.housing.me.contract;

import android.content.Context;

import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;

public interface ShareContract {

    interface ShareView extends BaseView {

        void refresh();

    }

    abstract class SharePresenter extends BasePresenter<ShareView> {
        /**
         * Needs an Android Context; onStart does nothing, so sharing happens only through this
         * call.
         */
        public abstract void shareContent(Context context, String content);
        @Override
        public void onStart(){

        }
    }

}
