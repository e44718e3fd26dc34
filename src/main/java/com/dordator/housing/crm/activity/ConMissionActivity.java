/*
 * Lists work records for a date, either the user's own jobs or a subordinate's, and lets the user
 * open or delete them. onCreate takes the mode from the "MYANDSUB" extra, sends the page-1 request
 * and wires up the list. onTaskComplete appends list responses to jobs and allJobs and applies
 * delete results. A delete goes through the swipe menu, deleteJob and deleteIndex, so deleteIndex
 * must name the row being removed when the DELETEJOB response arrives. Tapping a row opens
 * CheckMissionActivity for that job.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.MyJobResult;
import com.dordator.housing.http.response.MyJobResult.MyJob;
import com.dordator.housing.http.send.ConMissionParam;
import com.dordator.housing.http.send.DeleteJobParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;

import java.util.ArrayList;

public class ConMissionActivity extends BaseSwipeActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	@ InjectView(id = R.id.common_back_btn_iv)
	private ImageView backBtn;
	@ InjectView(id = R.id.common_text_tv)
	private TextView titleTv;
	@ InjectView(id = R.id.crm_conmission_listView)
	private SwipeMenuListView missionListView;

	private JobAdapter adapter;
	/**
	 * Position in jobs of the row whose delete is pending; it is read only when a DELETEJOB
	 * response succeeds.
	 */
	int deleteIndex;
	private String date;
	private String rid;
	private String truename;
	private int mode;
	private MyJobResult jobResult;
	/**
	 * Rows shown by the list; item clicks and deletes index into it by position.
	 */
	ArrayList<MyJob> jobs = new ArrayList<>();
	private ArrayList<MyJob> allJobs = new ArrayList<>();
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity_conmission);
		Intent intent = getIntent();
		date = intent.getStringExtra("date");
		rid = intent.getStringExtra("rid");
		truename = intent.getStringExtra("truename");
		// Defaults to 1, the user's own jobs, when the extra is missing.
		mode = intent.getIntExtra("MYANDSUB", 1);

		ConMissionParam conMissionParam = new ConMissionParam();
		conMissionParam.page = page;

		conMissionParam.rwdate = date;
		// A missing rid is sent as an empty string.
		if (rid != null) {
			conMissionParam.rid = rid;
		} else {
			conMissionParam.rid = "";
		}
		conMissionParam.uid = PreferUserUtils.readString(
				getApplicationContext(), AccountField.UID);

		if (mode == 1) {
			titleTv.setText("我的工作");
			conMissionParam.truename = "";
			RequestManager.getInstance(getApplicationContext()).request(conMissionParam,
					ServiceMap.MYSELFJOBLIST, 2, this);

		} else {
			titleTv.setText("下属工作");
			conMissionParam.truename = truename;
			RequestManager.getInstance(getApplicationContext()).request(conMissionParam,
					ServiceMap.UNDERLINGJOB, 2, this);
		}

		backBtn.setOnClickListener(new ViewClickListener(this));

		adapter = new JobAdapter(getApplicationContext(), jobs);
		missionListView.setAdapter(adapter);
		JobMenuCreator creator = new JobMenuCreator(this);
		// Only the own-jobs mode gets a swipe menu, so subordinates' rows offer no delete action
		// here.
		if (mode == 1) {
			missionListView.setMenuCreator(creator);
		}
		missionListView
				.setOnMenuItemClickListener(new SwipeMenuItemClickListener(this));
		missionListView.setOnItemClickListener(new ItemClickListener(this));

	}

	@Override
	public void onClick(View v) {
		// Only the back button has this listener, so any click here closes the screen.
		finish();
	}

	/**
	 * The DELETEJOB result comes back through onTaskComplete without a row position, which is why
	 * the position is kept in deleteIndex.
	 */
	static void deleteJob(ConMissionActivity activity, String rwdeid) {
		DeleteJobParam deleteJobParam = new DeleteJobParam();
		deleteJobParam.uid = PreferUserUtils.readString(
				activity.getApplicationContext(), AccountField.UID);
		deleteJobParam.rwdeid = rwdeid;
		RequestManager.getInstance(activity.getApplicationContext()).request(deleteJobParam,
				ServiceMap.DELETEJOB, 11, activity);
	}

	// 滑动菜单宽度：90dp 换算成像素
	static int getMenuWidth(ConMissionActivity activity) {
		// At a display density of 2.0 this gives 180 pixels; the cast drops any fraction.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90.0F,
				activity.getResources().getDisplayMetrics());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.action_left) {
			missionListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
		} else if (id == R.id.action_right) {
			missionListView.setSwipeDirection(SwipeMenuListView.DIRECTION_RIGHT);
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public final void onTaskComplete(NetworkTask result) {
		super.onTaskComplete(result);

		if (result.serviceMap.getApiName().equals(
				ServiceMap.DELETEJOB.getApiName())) {
			if (result.isSuccess()) {
				// A successful request can still carry a refusal code. Only CODE_SUCCESS removes
				// the row; any other code shows a "deletion not allowed" toast.
				if (((BaseResult) result.result).ret == BaseResult.CODE_SUCCESS) {
					jobs.remove(deleteIndex);
					adapter.notifyDataSetChanged();
				} else {
					Toast.makeText(getApplicationContext(), "不允许删除",
							Toast.LENGTH_SHORT).show();
				}

			} else {
				// On failure the toast text comes from the result's msg field.
				Toast.makeText(getApplicationContext(),
						((BaseResult) result.result).msg, Toast.LENGTH_SHORT)
						.show();
			}
		}

		if (result.serviceMap.getApiName().equals(
				ServiceMap.MYSELFJOBLIST.getApiName())) {
			if (result.isSuccess()) {
				jobResult = (MyJobResult) result.result;

				if (jobResult.body != null) {
					// Each response is appended, so a later response adds rows after the existing
					// ones instead of replacing them.
					jobs.addAll(jobResult.body);
					allJobs.addAll(jobResult.body);
					adapter.notifyDataSetChanged();
				}
			}
		}

		if (result.serviceMap.getApiName().equals(
				ServiceMap.UNDERLINGJOB.getApiName())) {
			if (result.isSuccess()) {
				jobResult = (MyJobResult) result.result;

				if (jobResult.body != null) {
					jobs.addAll(jobResult.body);
					allJobs.addAll(jobResult.body);

					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(getApplicationContext(),
				CheckMissionActivity.class);
		// The job's rwdeid becomes the extra that CheckMissionActivity parses as an integer.
		intent.putExtra("rwdeid", jobs.get(position).rwdeid);
		startActivity(intent);
	}

}
