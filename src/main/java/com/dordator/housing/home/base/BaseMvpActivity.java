/*
 * Base for MVP screens built on a data-binding activity. initPresenter reads the concrete
 * subclass's first generic type argument, creates a presenter of that class by reflection and
 * attaches this activity as its view, and onDestroy detaches it. The show* methods close any
 * dialog first and then hand the result to loadStateHelper when there is one. stopRefresh and
 * getItemCount are defaults that do nothing.
 */
package com.dordator.housing.home.base;

import android.databinding.ViewDataBinding;

import com.dordator.housing.common.base.mvp.BasePresenter;
import com.dordator.housing.common.base.mvp.BaseView;
import com.dordator.housing.home.util.ReflectUtils;

import java.lang.reflect.ParameterizedType;

/**
 * MVP 架构的 Activity 的基类
 * 提供 关联 Presenter 的方法
 *
 */
public abstract class BaseMvpActivity<P extends BasePresenter, B extends ViewDataBinding>
        extends com.dordator.housing.lib.base.BaseMvpActivity<B> implements BaseView {
    /**
     * Null until initPresenter finds a type argument and the reflective creation returns an
     * object, so check for null before use.
     */
    public P presenter;

    @Override
    protected void initPresenter() {
        // getGenericSuperclass looks only one level up. A presenter is therefore created only when
        // the concrete class directly extends this one with type arguments, e.g. class X extends
        // BaseMvpActivity<XPresenter, XBinding>; a plain subclass of X sees X as an
        // unparameterized class and gets no presenter.
        if (this instanceof BaseView && getClass().getGenericSuperclass() instanceof ParameterizedType &&
                ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments().length > 0) {
            // Argument 0 is the presenter class and argument 1 the binding, so the order of the
            // type parameters must not change.
            presenter = (P) ReflectUtils.newInstance((Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
            if (presenter != null) {
                presenter.attachView(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    // 列表/加载状态的默认处理（MvpView），用 loadStateHelper 显示加载结果，并关掉 showLoading 打开的加载框；有列表的页面再覆盖

    public void showContent() {
        hideDialog();
        if (loadStateHelper != null) {
            loadStateHelper.hide();
        }
    }

    public void showNoData(String message, int imageRes) {
        hideDialog();
        if (loadStateHelper != null) {
            loadStateHelper.showLoadFailMessage(message, imageRes);
        }
    }

    public void showError() {
        hideDialog();
        if (loadStateHelper != null) {
            loadStateHelper.showLoadFail();
        }
    }

    public void stopRefresh() {
    }

    /**
     * Zero by default, so a screen that does not override it reports no items.
     */
    public int getItemCount() {
        return 0;
    }
}
