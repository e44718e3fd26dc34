/*
 * Gives map-module activities a presenter created by reflection. initPresenter reads the first
 * type argument that the concrete class passes to this class and has InstanceFactory build it. It
 * then attaches the activity as the presenter's view, and onDestroy detaches it. Subclasses use
 * the public presenter field, which stays null when no instance was produced.
 */
package com.dordator.housing.map.base;

import android.databinding.ViewDataBinding;

import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.housing.map.factory.InstanceFactory;

import java.lang.reflect.ParameterizedType;

public abstract class BaseMvpActivity<P extends BasePresenter, B extends ViewDataBinding> extends com.dordator.housing.lib.base.BaseMvpActivity<B> implements BaseView {
    public P presenter;

    @Override
    protected void initPresenter() {
        if (this instanceof BaseView) {
            // getGenericSuperclass looks only one level up. A class that extends an
            // unparameterised subclass of this one is a plain Class here, so it gets no presenter.
            if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
                if (((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments().length > 0) {
                    presenter = (P) InstanceFactory.createInstance(
                            (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
                    if (presenter != null) {
                        this.presenter.attachView(this);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the cases where reflection found no type argument or the factory
        // returned null.
        if (presenter != null) {
            this.presenter.detachView();
        }
    }
}
