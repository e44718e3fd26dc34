package com.dordator.housing.crm.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * 侧滑菜单的“删除”：记下行号，请求删除这条工作
 */
public class SwipeMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {

	private final ConMissionActivity activity;

	public SwipeMenuItemClickListener(ConMissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		if (index == 0) {
			activity.deleteIndex = position;
			ConMissionActivity.deleteJob(activity, activity.jobs.get(position).rwdeid);
		}
		return false;
	}
}
