/*
 * Lists jobs page by page, with pull-down refresh and pull-up loading, and opens
 * CheckMissionActivity for a tapped job. loadJobs sends UNDERLINGJOB for the current page.
 * onTaskComplete appends that page to jobs and turns pull-up off once all result.count rows are
 * in. onRefresh resets to page 1, and onLoadMore moves to the next page before loading. jobs backs
 * both the adapter and the click handler.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MyJobResult;
import com.dordator.housing.http.response.MyJobResult.MyJob;
import com.dordator.housing.http.send.TrackParam;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

public class UnderlingWorkFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullRefreshListener {

	/**
	 * Found by id in onActivityCreated rather than injected.
	 */
	private DSwipeRefreshLayout refreshLayout;
	private ListView listView;
	private JobAdapter adapter;
	private ArrayList<MyJob> jobs;
	private int page = 1;
	private MyJobResult result;
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.crm_underlingwork_fragment, container, false);
		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		refreshLayout = (DSwipeRefreshLayout) rootView.findViewById(R.id.crm_underlingwork_swipe_refresh);
		listView = (ListView) rootView.findViewById(R.id.crm_underlingwork_route_listview);

		jobs = new ArrayList<MyJob>();
		adapter = new JobAdapter(getActivity(), jobs);
		listView.setAdapter(adapter);
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(this);

		jobs.clear();
		loadJobs();
	}

	private void loadJobs() {
		TrackParam param = new TrackParam();
		param.uid = PreferUserUtils.readString(getActivity(), AccountField.UID);
		param.page = page;
		// The reply comes back through onTaskComplete, because this fragment is passed as the
		// callback.
		RequestManager.getInstance(getActivity()).send(param, ServiceMap.UNDERLINGJOB, 2, this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);

		// Both refresh indicators are stopped on every reply, whatever its service or outcome.
		refreshLayout.setCompletePullDownToRefresh();
		refreshLayout.setCompletePullUpRefresh();

		if (task.serviceMap.getApiName().equals(ServiceMap.UNDERLINGJOB.getApiName())) {
			if (task.isSuccess()) {

				result = (MyJobResult) task.result;

				if (result.body != null) {
					jobs.addAll(result.body);
					adapter.notifyDataSetChanged();

					// Pull-up is switched off once jobs holds all result.count rows. Only
					// onRefresh switches it on again.
					if (jobs.size() >= result.count) {
						refreshLayout.setPullUpEnable(false);
					}
				}
			} else if (page > 1) {
				page--;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent(getActivity(), CheckMissionActivity.class);
		// The job is passed to CheckMissionActivity under the key "rwdeid".
		intent.putExtra("rwdeid", jobs.get(position).rwdeid);
		startActivity(intent);
	}

	@Override
	public final void onRefresh() {
		// The list is emptied before sending, so the reply fills it from the start. Pull-up is
		// enabled again because the new count has not been checked yet.
		page = 1;
		jobs.clear();
		adapter.notifyDataSetChanged();

		loadJobs();
		refreshLayout.setPullUpEnable(true);
	}

	@Override
	public final void onLoadMore() {
		// Incremented before sending; onTaskComplete decrements it if the load fails.
		page++;
		loadJobs();
	}

}
