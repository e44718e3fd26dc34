/*
 * A single-method callback interface for code that has to react once a sheet has gone away.
 */
package com.dordator.housing.tools;

/**
 * 底部弹出的楼盘框关闭时的回调
 */
public interface ActionSheetListener {

	void onDismiss();
}
