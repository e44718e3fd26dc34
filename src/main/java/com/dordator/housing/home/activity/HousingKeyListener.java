package com.dordator.housing.home.activity;

import com.dordator.housing.common.utils.ItemListViewModel;

/**
 * 房源条目点击回调：列表条目布局按 ItemClickListener 调用，可直接写成 lambda。
 */
public interface HousingKeyListener<T> extends ItemListViewModel.ItemClickListener<T> {
}
