/*
 * Keeps the page reference only between attachView and detachView, so view is null afterwards.
 */
package com.dordator.housing.common.base.mvp;

/**
 * MVP 中 Presenter 的基类：页面创建时 attachView，销毁时 detachView
 */
public abstract class BasePresenter<V extends BaseView> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * 请求标签，取自所绑定的页面
     */
    public String getRequestTag() {
        // Same format as BaseActivity's tag when the view is that page, so cancellations match;
        // once detached it falls back to the presenter's class name.
        return view != null ? view.getClass().getName() + "@" + Integer.toHexString(view.hashCode()) : getClass().getName();
    }

    public void start() {
    }

    public void onStart() {
    }

    public void onResume() {
    }
}
