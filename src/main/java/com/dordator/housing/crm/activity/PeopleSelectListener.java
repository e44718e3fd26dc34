package com.dordator.housing.crm.activity;

import com.dordator.housing.view.ShowToUpMenuListener;

/**
 * 任务名称菜单：选中的任务名称显示出来，其rid用于查询
 */
public class PeopleSelectListener implements ShowToUpMenuListener {

	private final LookMissionActivity activity;

	public PeopleSelectListener(LookMissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void getCheckedTexts(int[] which) {
		activity.rwNameTv.setText(activity.missionNames[which[0]]);
		activity.rid = activity.allMissionResult.body.get(which[0]).rid;
	}
}
