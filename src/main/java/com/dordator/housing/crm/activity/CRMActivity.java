/*
 * Entry screen for the CRM section, with three tappable views. One closes the screen, one opens
 * TrackActivity and one opens MissionActivity. Because it extends FragmentActivity directly, it
 * gets none of the base-class injection or dialog handling.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.housing.R;

public class CRMActivity extends FragmentActivity implements View.OnClickListener{

	private TextView returnView;
	private LinearLayout trackLayout, missionLayout;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity);
		// Views are looked up by hand because no injection runs for this class. The casts must
		// match the view types in the layout.
		returnView = (TextView) findViewById(R.id.crm_ret);
		trackLayout = (LinearLayout) findViewById(R.id.crm_guiji_layout);
		missionLayout = (LinearLayout) findViewById(R.id.crm_renwu_layout);

		returnView.setOnClickListener(this);
		trackLayout.setOnClickListener(this);
		missionLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.crm_ret:
				finish();
				break;
			case R.id.crm_guiji_layout:
				startActivity(new Intent(getApplicationContext(), TrackActivity.class));
				break;
			case R.id.crm_renwu_layout:
				// Both targets are started from the application context, and clicks on any other
				// view are ignored.
				startActivity(new Intent(getApplicationContext(), MissionActivity.class));
				break;

		}

	}
}
