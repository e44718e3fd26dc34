package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.RouteResult;
import com.dordator.housing.http.send.RouteParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;

import java.util.ArrayList;

/**
 * 一个经纪人（"meuid"）有轨迹的日期；点一天去 TrajectoryActivity（uid、date）
 */
public class RouteListActivity extends BaseSwipeActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backButton;
	@InjectView(value = R.id.common_text_tv)
	private TextView titleText;
	@InjectView(value = R.id.track_listview)
	private ListView listView;

	private ArrayList<TrackItem> listItems = new ArrayList<TrackItem>();
	private TrackAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity_track);
		adapter = new TrackAdapter(listItems, this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
		backButton.setOnClickListener(new ViewClickListener(this));

		RouteParam param = new RouteParam();
		param.uid = PreferUserUtils.readString(this, AccountField.UID);
		param.brokerid = getIntent().getStringExtra("meuid");
		param.page = 1;
		RequestManager.getInstance(getApplicationContext()).send(param, ServiceMap.ROUTE, 8, this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if (task.serviceMap.getApiName().equals(ServiceMap.ROUTE.getApiName()) && task.isSuccess()) {
			RouteResult.Routeresult body = ((RouteResult) task.result).body;
			if (body != null && body.info != null) {
				titleText.setText(body.truename);
				for (RouteResult.Routeresult.routeinforesult info : body.info) {
					TrackItem item = new TrackItem(this);
					item.uid = body.uid;
					item.truename = body.truename;
					item.faceurl = body.faceurl;
					item.date = info.date;
					listItems.add(item);
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, TrajectoryActivity.class);
		intent.putExtra("uid", listItems.get(position).uid);
		intent.putExtra("date", listItems.get(position).date);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		finish();
	}
}
