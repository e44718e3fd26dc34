package com.dordator.housing.crm.activity;

import android.graphics.drawable.ColorDrawable;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * 我的工作列表的侧滑菜单：一项“删除”
 */
public class JobMenuCreator implements SwipeMenuCreator {

	private final ConMissionActivity activity;

	public JobMenuCreator(ConMissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
		deleteItem.setBackground(new ColorDrawable(0xFFF93F25));
		deleteItem.setWidth(ConMissionActivity.getMenuWidth(activity));
		deleteItem.setTitle("删除");
		menu.addMenuItem(deleteItem);
	}
}
