/*
 * Search form for work records. The user picks a date, may pick a task name and, in subordinate
 * mode, enters a person; the search button then opens ConMissionActivity with those values and
 * closes this screen. Task names are fetched on demand with an ALLMISSION request, whose response
 * opens a picker menu.
 */
package com.dordator.housing.crm.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.AllMissionResult;
import com.dordator.housing.http.send.CrmMeParam;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.ShowToUpMenu;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class LookMissionActivity extends BaseSwipeActivity implements
		View.OnClickListener {

	/**
	 * Static, so every instance shares it; each setup rewrites it from the intent.
	 */
	private static int mode = 0x01;//页面模式：1 为我的任务，其他为下属任务
	@ InjectView(id = R.id.common_back_btn_iv)
	private ImageView backBtn;
	@ InjectView(id = R.id.lookmission_time_tv)
	TextView timeTv;

	@ InjectView(id = R.id.lookmission_people_rl)
	private RelativeLayout peopleRl;
	@ InjectView(id = R.id.lookmission_people_ev)
	private EditText peopleEt;

	@ InjectView(id = R.id.lookmission_name_rl)
	private RelativeLayout nameRl;
	@ InjectView(id = R.id.lookmission_rwname_tv)
	TextView rwNameTv;
	@ InjectView(id = R.id.lookmission_btn)
	private Button searchBtn;

	AllMissionResult allMissionResult;
	String[] missionNames;
	String rid;

	/**
	 * Produces a four-digit year with two-digit month and day, and that text is passed on
	 * unchanged as the search date.
	 */
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity_lookmission);
	}

	@Override
	public final void setContentViewAndInject(int resId, boolean injectView) {
		super.setContentViewAndInject(resId, injectView);

		// This setup comes after the superclass call, which fills the injected view fields used
		// below.
		mode = getIntent().getIntExtra("MYANDSUB", 1);
		if (mode == 1) {
			// The person field is hidden in own-task mode.
			peopleRl.setVisibility(View.GONE);
		} else {
			peopleRl.setVisibility(View.VISIBLE);
		}

		Date date = new Date();
		String s = dateFormat.format(date);
		timeTv.setText(s);

		backBtn.setOnClickListener(new ViewClickListener(this));

		timeTv.setOnClickListener(new ViewClickListener(this));
		nameRl.setOnClickListener(new ViewClickListener(this));
		searchBtn.setOnClickListener(new ViewClickListener(this));

	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.common_back_btn_iv:
				finish();
				break;
			case R.id.lookmission_time_tv:
				// Calendar months start at 0, which is what DatePickerDialog expects, so the
				// picker opens on today.
				Calendar calendar = Calendar.getInstance();
				DatePickerDialog dateListener = new DatePickerDialog(this,
						new DateSetListener(this), calendar.get(Calendar.YEAR),
						calendar.get(calendar.MONTH),
						calendar.get(calendar.DAY_OF_MONTH));
				dateListener.show();
				break;
			case R.id.lookmission_name_rl:
				CrmMeParam crmParam = new CrmMeParam();
				crmParam.uid = PreferUserUtils.readString(
						getApplicationContext(), AccountField.UID);
				// The names are requested again on every tap; nothing is cached.
				RequestManager.getInstance(getApplicationContext()).request(crmParam,
						ServiceMap.ALLMISSION, 11, this);

				break;

			case R.id.lookmission_btn:
				Intent intent = new Intent(getApplicationContext(),
						ConMissionActivity.class);
				intent.putExtra("date", timeTv.getText().toString());
				// rid may be null here; ConMissionActivity then sends an empty rid.
				intent.putExtra("rid",rid);
				intent.putExtra("truename",peopleEt.getText().toString());
				intent.putExtra("MYANDSUB", mode);
				startActivity(intent);
				finish();
				break;
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask result) {
		super.onTaskComplete(result);

		if (result.serviceMap.getApiName().equals(
				ServiceMap.ALLMISSION.getApiName())) {
			if (result.isSuccess()) {

				allMissionResult = (AllMissionResult) result.result;
				if(allMissionResult.body!=null) {

					// Names are copied in response order, so a menu position indexes both
					// missionNames and allMissionResult.body.
					missionNames = new String[allMissionResult.body.size()];
					for (int i = 0; i < allMissionResult.body.size(); i++) {
						missionNames[i] = allMissionResult.body.get(i).rwname;
					}

					ShowToUpMenu.createBuilder(this, getSupportFragmentManager()).setTitle("任务名称")
							.setItems(missionNames).setOnItemClickListener(new PeopleSelectListener(this)).show();

				}

			}
		}

	}

}
