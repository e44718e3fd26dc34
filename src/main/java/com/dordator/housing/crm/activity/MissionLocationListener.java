package com.dordator.housing.crm.activity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

/**
 * 定位结果到达后提交任务
 */
public class MissionLocationListener implements BDLocationListener {

	private final AddMissionActivity activity;

	public MissionLocationListener(AddMissionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		AddMissionActivity.submitMission(activity, location);
	}
}
