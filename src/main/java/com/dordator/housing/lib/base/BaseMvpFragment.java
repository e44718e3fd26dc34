/*
 * Gives data-binding fragments the same BaseView behaviour as the activity base. Toast, keyboard
 * and progress calls go to ToastUtils with the host activity from getActivity(). Loading, dialog
 * and message calls go to the inherited fragmentDialogHelper. Only the context source and the
 * helper differ from the activity version.
 */
package com.dordator.housing.lib.base;

import android.databinding.ViewDataBinding;

import com.dordator.housing.common.base.mvp.BaseDataBindingFragment;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.housing.common.utils.ToastUtils;

public abstract class BaseMvpFragment<B extends ViewDataBinding> extends BaseDataBindingFragment<B> implements BaseView{


    @Override
    public void hideKeyboard() {
        // getActivity() returns null while the fragment is not attached, so these ToastUtils calls
        // belong in the span between attach and detach.
        ToastUtils.hideKeyboard(getActivity());
    }

    @Override
    public void hideProgress() {
        ToastUtils.hideProgress();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void cancelToast() {
        ToastUtils.cancelToast();
    }

    @Override
    public void showLoading() {
        fragmentDialogHelper.showLoading();
    }

    @Override
    public void showToast(int message) {
        ToastUtils.showToast(getActivity(), message);
    }

    @Override
    public void showLongToast(String message) {
        ToastUtils.showLongToast(getActivity(), message);
    }

    @Override
    public void hideDialog() {
        fragmentDialogHelper.hideDialog();
    }

    @Override
    public void showDialog() {
        fragmentDialogHelper.showDialog();
    }

    @Override
    public void showDialog(String message, int type) {
        fragmentDialogHelper.showDialog(message, type);
    }

    @Override
    public void showMessage(String title, int style, boolean cancelable) {
        fragmentDialogHelper.showMessage(title, style, cancelable);
    }
}
