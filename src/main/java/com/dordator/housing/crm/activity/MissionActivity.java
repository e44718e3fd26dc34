/*
 * Hosts the CRM section as four tab pages, switched by the radio group inside one frame.
 * setContentViewAndInject builds the fragment list after the superclass call and hands it to
 * FragmentSwitcher.
 */
package com.dordator.housing.crm.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.tools.FragmentSwitcher;

import java.util.ArrayList;

public class MissionActivity extends BaseActivity{

	@ InjectView(id = R.id.crm_mission_rgs_rad)
	private RadioGroup tabRadioGroup;

	/**
	 * Static, so these values outlive any single instance for the life of the process; each starts
	 * empty.
	 */
	public static String searchName = "";
	public static String searchDate = "";
	public static String searchPeople = "";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity_mission);
	}
	
	
	@Override
	public final void setContentViewAndInject(int resId, boolean injectView) {
		super.setContentViewAndInject(resId, injectView);
		
		
		// The list order is the order handed to FragmentSwitcher together with tabRadioGroup.
		ArrayList<Fragment> fragments = new ArrayList<>();
		fragments.add(new TaskFragment());
		fragments.add(new WorkFragment());
		fragments.add(new TrackFragment());
		fragments.add(new CrmFragment());
		new FragmentSwitcher(this.getSupportFragmentManager(), fragments,R.id.crm_mission_frame, tabRadioGroup);
	}
	
}
