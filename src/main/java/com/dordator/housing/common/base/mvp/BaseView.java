/*
 * Feedback calls a presenter makes on its page; the int type and style arguments are interpreted
 * by each implementing page.
 */
package com.dordator.housing.common.base.mvp;

/**
 * MVP 中 View 的公共能力：提示、键盘、加载框
 */
public interface BaseView {

    void hideKeyboard();

    void hideProgress();

    void showToast(String message);

    void cancelToast();

    void showLoading();

    void showToast(int message);

    void showLongToast(String message);

    void hideDialog();

    void showDialog();

    void showDialog(String message, int type);

    void showMessage(String message, int style, boolean show);
}
