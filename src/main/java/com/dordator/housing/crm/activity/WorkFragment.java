/*
 * Hosts two tabs, the user's own work and underlings' work, which a FragmentSwitcher switches
 * through tabGroup. The back button is hidden. The right button opens LookMissionActivity with a
 * mode chosen from the tab being shown.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.tools.FragmentSwitcher;
import com.dordator.housing.tools.ViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class WorkFragment extends BaseFragment implements View.OnClickListener {

	@InjectView(value = R.id.crm_work_grs)
	private RadioGroup tabGroup;
	@InjectView(value = R.id.common_right_iv)
	private ImageView rightButton;
	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backButton;
	private FragmentSwitcher switcher;
	/**
	 * Static, so it is shared by every instance. It starts at 1 and is set again on each click of
	 * the right button before being sent.
	 */
	private static int currentMode;

	static {
		currentMode = 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.crm_fragment_work, container, false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		List<Fragment> fragments = new ArrayList<Fragment>();
		fragments.add(new MyWorkFragment());
		fragments.add(new UnderlingWorkFragment());

		// The order of the list sets the positions: 0 is MyWorkFragment and 1 is
		// UnderlingWorkFragment.
		switcher = new FragmentSwitcher(getFragmentManager(), fragments, R.id.crm_mywork_frame, tabGroup);

		rightButton.setOnClickListener(new ViewClickListener(this));

		backButton.setVisibility(View.GONE);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_right_iv:

			// Position 0, the own-work tab, sends 1; any other position, such as the underling
			// tab, sends 0.
			if(switcher.getCurrentPosition() == 0){
				currentMode = 1;
			}else{
				currentMode = 0;
			}
				
			
			Intent intent = new Intent(getActivity(), LookMissionActivity.class);
			// The mode goes to LookMissionActivity under the key "MYANDSUB".
			intent.putExtra("MYANDSUB", currentMode);
			startActivity(intent);
			break;
		}
	}
}
