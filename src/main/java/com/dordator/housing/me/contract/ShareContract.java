/*
 * Declares a view with a refresh hook and a presenter that shares a content string using an
 * Android Context passed in by the caller.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import android.content.Context;

import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;

public interface ShareContract {

    interface ShareView extends MeView {

        void refresh();

    }

    abstract class SharePresenter extends BasePresenter<ShareView> {
        public abstract void shareContent(Context context, String content);
        @Override
        public void onStart(){

        }
    }

}
