/*
 * A tab page that inflates the CRM layout and hides the shared back button, because it is shown
 * inside MissionActivity rather than as a screen of its own.
 */
package com.dordator.housing.crm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.git.inject.InjectView;

public class CrmFragment extends BaseFragment{
	@ InjectView(id = R.id.common_back_btn_iv)
	private ImageView backBtn;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.crm_fragment_crm, null);
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		backBtn.setVisibility(View.GONE);
	}
}
