/*
 * Hosts a ViewSpaceFragment and hands it the launching intent's full extras as its arguments, so
 * the fragment reads the same keys. The back button finishes the activity.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.fragment.ViewSpaceFragment;
import com.dordator.housing.git.inject.InjectView;

/***
 *带看列表
 */
public class ViewSpaceActivity extends BaseSwipeActivity implements android.view.View.OnClickListener {
	@InjectView(id=R.id.common_back_btn_iv)
	private ImageView backButton;
	@InjectView(id=R.id.common_right_iv)
	private ImageView rightImage;
	private String pjId;
	private String typeId;
	private boolean needReturn;
	private boolean showDetail;
	private String buildingName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.view_list);
        Intent intent = getIntent();
		typeId = intent.getStringExtra("typeid");
		pjId = intent.getStringExtra("pjid");
		needReturn = intent.getBooleanExtra("needReturn", false);
		showDetail = intent.getBooleanExtra("showDetail", false);
		buildingName = intent.getStringExtra("buidingName");
		// The shared header's right icon is not used on this screen.
		rightImage.setVisibility(View.GONE);
		backButton.setOnClickListener(this);
        ViewSpaceFragment fms=new ViewSpaceFragment();
        fms.setArguments(intent.getExtras());
        // commitAllowingStateLoss lets the transaction commit even after state has been saved, at
        // the cost of the change being lost if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_view, fms).commitAllowingStateLoss();
	}

	@Override
	public void onClick(View v) {
		if(v==backButton)finish();
	}
}
