package com.dordator.housing.common.base.mvp;

/**
 * 分页列表页面的 View
 */
public interface BaseListView extends BaseView {

    /** 列表里已有的条数，用来判断是第一页还是加载更多 */
    int getItemCount();
}
