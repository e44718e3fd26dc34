/*
 * onButtonClick receives the sheet itself, so an implementer can dismiss it from there.
 */
package com.dordator.housing.view;

/**
 * 投标框的回调：框里按钮的点击（按钮tag为操作号），框关闭
 */
public interface BidActionListener {

	void onButtonClick(BidActionSheet sheet, int index);

	void onDismissed();
}
