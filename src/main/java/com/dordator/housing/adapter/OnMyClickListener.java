/*
 * One callback takes the clicked view; implementers branch on that view.
 */
package com.dordator.housing.adapter;

import android.view.View;

/**
 * 列表项里按钮的点击：按钮的tag是该项的位置或操作号
 */
public interface OnMyClickListener {

	void MyClick(View v);
}
