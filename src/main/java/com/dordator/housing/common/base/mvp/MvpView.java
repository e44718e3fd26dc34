package com.dordator.housing.common.base.mvp;

/**
 * 加载内容的页面：内容、空数据、出错三种状态，以及下拉刷新
 */
public interface MvpView extends BaseView {

    /** 显示内容，收起加载状态 */
    void showContent();

    /** 没有数据：提示文字和图片（0 用默认图） */
    void showNoData(String message, int imageRes);

    /** 加载出错 */
    void showError();

    /** 结束下拉刷新 */
    void stopRefresh();

    /** 列表里已有的条数 */
    int getItemCount();
}
