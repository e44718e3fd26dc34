package com.dordator.housing.me.base;

import com.dordator.housing.common.base.mvp.BaseView;

/**
 * 我的模块各页面共用的提示方法（加载框、提示语），由 BaseMvpActivity 和 BaseMvpFragment 实现。
 */
public interface MeView extends BaseView {

    /**
     * 显示加载框，hideProgress 或 hideLoading 关闭
     */
    void showProgress();

    void showLoading(String message);

    void hideLoading();

    /**
     * 提示一句话
     */
    void showMessage(String message);

    void showError(int messageRes);

    void showToastRes(int messageRes);
}
