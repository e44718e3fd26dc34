/*
 * Shows one person's trajectory for one date, as a map tab and a list tab. After the views are
 * injected, the uid and date extras from the caller are sent as a TRAJECTORY request. When a
 * successful reply has a body, the same result goes to a map fragment and a list fragment, and a
 * FragmentSwitcher ties them to the radio tabs and the crm_trajectory_fram container. The return
 * button finishes the activity.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.TrajectoryResult;
import com.dordator.housing.http.send.TrajectoryParam;
import com.dordator.housing.tools.FragmentSwitcher;
import com.dordator.housing.tools.ViewClickListener;

import java.util.ArrayList;

public class TrajectoryActivity extends BaseSwipeActivity implements View.OnClickListener {

	@InjectView(value = R.id.crm_trajectory_return_img)
	private ImageView returnButton;
	@InjectView(value = R.id.crm_trajectory_rgs)
	private RadioGroup tabGroup;
	/**
	 * Read from the intent extra "date"; null if the caller did not put it.
	 */
	private String date;
	private String uid;
	private TrajectoryResult result;
	private TrajectoryResult trajectory;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity_trajectory);
	}

	/**
	 * Extras are read and the request is sent after super has injected the views, so tabGroup and
	 * returnButton are set when onTaskComplete uses them.
	 */
	@Override
	public final void setContentViewAndInject(int layoutResID, boolean isSupportSlideBack) {
		super.setContentViewAndInject(layoutResID, isSupportSlideBack);
		returnButton.setOnClickListener(new ViewClickListener(this));
		Intent intent = getIntent();
		uid = intent.getStringExtra("uid");
		date = intent.getStringExtra("date");
		TrajectoryParam param = new TrajectoryParam();
		// The person's uid is sent in the brokerid field.
		param.brokerid = uid;
		param.date = date;
		RequestManager.getInstance(this.getApplicationContext()).send(param,
				ServiceMap.TRAJECTORY, 8, this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if ((task.serviceMap.getApiName()).equals(ServiceMap.TRAJECTORY
				.getApiName())) {
			if (task.isSuccess()) {
				result = (TrajectoryResult) task.result;
				if (result.body != null) {

					// Both fragments get the same result object, each through its own arguments
					// Bundle.
					trajectory = result;
					ArrayList<Fragment> fragments = new ArrayList<Fragment>();
					fragments.add(TrajectoryMapFragment.newInstance(trajectory));
					fragments
							.add(TrajectorylistFragment.newInstance(trajectory));
					// The switcher gets the map fragment first and the list fragment second, along
					// with the fragment manager, the container id and tabGroup.
					FragmentSwitcher switcher = new FragmentSwitcher(
							getSupportFragmentManager(), fragments,
							R.id.crm_trajectory_fram, tabGroup);
					// The return button's handler is set again after a response with a non-null
					// body.
					returnButton.setOnClickListener(new ViewClickListener(this));
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Only the return image is handled; clicks on other views do nothing.
		switch (v.getId()) {
		case R.id.crm_trajectory_return_img:
			finish();
			break;
		}
	}
}
