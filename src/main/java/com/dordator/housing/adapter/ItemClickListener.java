package com.dordator.housing.adapter;

/**
 * 列表项里按钮的点击（同OnMyClickListener）
 */
public interface ItemClickListener extends OnMyClickListener {
}
