/*
 * Shows a list of tracked people with one row per dated entry, and opens a trajectory screen for
 * the row tapped. onCreate binds the adapter to listItems and sends a TRACK request for page
 * INT_PAGE with the stored user id. onTaskComplete flattens each result's info entries into
 * TrackItem rows and appends them to listItems. onItemClick passes that row's uid and date to
 * TrajectoryActivity. listItems backs both the adapter and the click handler, so a list position
 * indexes it directly.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.TrackResult;
import com.dordator.housing.http.response.TrackResult.Trackresult;
import com.dordator.housing.http.send.TrackParam;

import java.util.ArrayList;

public class TrackActivity extends BaseSwipeActivity implements AdapterView.OnItemClickListener {

	/**
	 * Holds the last TRACK response. It is cast before isSuccess is checked, so the failure branch
	 * can still read its msg.
	 */
	private TrackResult ttResult;
	/**
	 * Backing list of the adapter; this class only appends to it.
	 */
	private ArrayList<TrackItem> listItems = new ArrayList<TrackItem>();;
	@InjectView(value = R.id.track_listview)
	private ListView listView;
	private TrackAdapter adapter;
	private int INT_PAGE = 1;
	/**
	 * 接收列表数据
	 */
	private ArrayList<Trackresult> Trackresult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity_track);
		// The adapter is given listItems itself, so an addAll followed by notifyDataSetChanged is
		// enough to show new rows.
		adapter = new TrackAdapter(listItems, this.getApplicationContext());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		TrackParam param = new TrackParam();
		param.uid = PreferUserUtils.readString(this.getApplicationContext(), AccountField.UID);
		param.page = INT_PAGE;
		// The reply comes back through onTaskComplete, because this activity is passed as the
		// callback.
		RequestManager.getInstance(this.getApplicationContext()).send(param,
				ServiceMap.TRACK, 8, this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Replies for other services are ignored; they are matched by API name.
		if ((task.serviceMap.getApiName()).equals(ServiceMap.TRACK
				.getApiName())) {
			ttResult = (TrackResult) task.result;
			if (task.isSuccess()) {
				if (ttResult.body != null) {
					Trackresult = ttResult.body;
					// Rows are collected here and added with one addAll, so the adapter is
					// notified once. For example, two people with 3 and 2 dates give 5 rows, and
					// each row repeats its person's uid, name and face url.
					ArrayList<TrackItem> list = new ArrayList<TrackItem>();
					for (int j = 0; j < Trackresult.size(); j++) {
						Trackresult lTrackresult = Trackresult.get(j);

						for (int k = 0; k < lTrackresult.info.size(); k++) {
							TrackItem ti = new TrackItem(this);
							ti.uid = lTrackresult.uid;
							ti.truename = lTrackresult.truename;
							ti.faceurl = lTrackresult.faceurl;
							ti.date = lTrackresult.info.get(k).date;
							list.add(ti);
						}
					}
					listItems.addAll(list);
					adapter.notifyDataSetChanged();
				}
			} else {
				// On failure the server's msg is shown and the list is left as it was.
				Toast.makeText(this.getApplicationContext(), ttResult.msg, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(
				this.getApplicationContext(),
				TrajectoryActivity.class);
		// The extras keys "uid" and "date" are the ones TrajectoryActivity reads.
		String uid = listItems.get(position).uid;
		String date = listItems.get(position).date;
		intent.putExtra("uid", uid);
		intent.putExtra("date", date);
		startActivity(intent);
	}
}
