package com.dordator.housing.view;

/**
 * 底部菜单的选择回调（同ShowToUpMenuListener）
 */
public interface MenuActionCallback extends ShowToUpMenuListener {
}
