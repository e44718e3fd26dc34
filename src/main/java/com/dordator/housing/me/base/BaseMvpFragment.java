/*
 * Base fragment for the me module that creates its presenter by reflection from the subclass's
 * first type argument, attaches itself as the view and detaches on destroy. Loading indicators use
 * the host activity through ToastUtils, and message and error callbacks go to the inherited
 * showToast.
 */
package com.dordator.housing.me.base;

import android.databinding.ViewDataBinding;

import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.me.loader.InstanceFactory;

import java.lang.reflect.ParameterizedType;


public abstract class BaseMvpFragment<P extends BasePresenter, B extends ViewDataBinding>
        extends com.dordator.housing.lib.base.BaseMvpFragment<B>
        implements BaseView, MeView {

    /**
     * Remains null when the subclass is not directly parameterized or the factory returns null;
     * callers must check it.
     */
    public P presenter;

    // Creates the presenter from the first type argument of the subclass
    @Override
    protected void initPresenter() {
        // Only the immediate generic superclass is read, so for class F extends
        // BaseMvpFragment<FPresenter, FBinding> index 0 is FPresenter, while a further subclass of
        // F gets no presenter.
        if (this instanceof BaseView
                && getClass().getGenericSuperclass() instanceof ParameterizedType
                && ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments().length > 0) {
            presenter = (P) InstanceFactory.create(
                    (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            if (presenter != null) {
                presenter.attachView(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because initPresenter may have left the presenter null.
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void showProgress() {
        // The host activity, not the fragment, is the context for the loading indicator.
        ToastUtils.showLoading(getActivity());
    }

    @Override
    public void showLoading(String message) {
        ToastUtils.showLoading(getActivity(), message);
    }

    @Override
    public void hideLoading() {
        ToastUtils.hideLoading();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showError(int messageRes) {
        showToast(messageRes);
    }

    @Override
    public void showToastRes(int messageRes) {
        showToast(messageRes);
    }
}
