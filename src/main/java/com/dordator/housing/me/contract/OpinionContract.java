/*
 * Declares the opinion view and presenter: the view selects options by index, returns an option's
 * text and the selected index, and shows or hides loading. The presenter submits an
 * OpinionActivity.OpinionState or a contact phone and name, or clears the opinion; success reaches
 * the view through onSubmitSuccess.
 */
package com.dordator.housing.me.contract;

import com.dordator.housing.me.base.MeView;
import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.housing.me.activity.OpinionActivity;

/**
 * 意见反馈 Contract
 * <p/>
 */
public interface OpinionContract {

    interface OpinionView extends MeView {

        void selectOption(int index);

        String getOptionText(int index);

        int getSelectedOption();

        void showLoading4();

        void hideLoading();

        void onSubmitSuccess();
    }

    abstract class BaseOpinionPresenter extends BasePresenter<OpinionView> {

        public abstract void submitOpinion(OpinionActivity.OpinionState state);

        public abstract void submitContact(String tel, String name);

        public abstract void clearOpinion();
        @Override
        public void onStart(){

        }
    }

}
