/*
 * Implements the BaseView display calls for data-binding activities by forwarding each one.
 * Keyboard, progress and toast calls go to static ToastUtils methods with this activity as the
 * context. Loading, dialog and message calls go to the dialogHelper inherited from
 * BaseDataBindingActivity. Subclasses choose only their binding type B and inherit the rest.
 */
package com.dordator.housing.lib.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.housing.common.utils.ToastUtils;

public abstract class BaseMvpActivity<B extends ViewDataBinding> extends BaseDataBindingActivity<B> implements BaseView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing of its own; keeping the override still routes subclasses through the
        // parent's setup via super.onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void hideKeyboard() {
        ToastUtils.hideKeyboard(this);
    }

    @Override
    public void hideProgress() {
        ToastUtils.hideProgress();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void cancelToast() {
        ToastUtils.cancelToast();
    }

    @Override
    public void showLoading() {
        // dialogHelper is inherited, so this and the other dialog methods need it to be non-null
        // when they are called.
        dialogHelper.showLoading();
    }

    @Override
    public void showToast(int message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showLongToast(String message) {
        ToastUtils.showLongToast(this, message);
    }

    @Override
    public void hideDialog() {
        dialogHelper.hideDialog();
    }

    @Override
    public void showDialog() {
        dialogHelper.showDialog();
    }

    @Override
    public void showDialog(String message, int type) {
        dialogHelper.showDialog(message, type);
    }

    @Override
    public void showMessage(String message, int style, boolean show) {
        dialogHelper.showMessage(message, style, show);
    }
}
