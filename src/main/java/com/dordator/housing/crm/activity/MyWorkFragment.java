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
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MyJobResult;
import com.dordator.housing.http.response.MyJobResult.MyJob;
import com.dordator.housing.http.send.ConMissionParam;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

/**
 * 我的工作：本人已上报的工作，分页，下拉刷新、上拉加载；点一项去 CheckMissionActivity
 */
public class MyWorkFragment extends BaseFragment implements AdapterView.OnItemClickListener, PullRefreshListener {

	private DSwipeRefreshLayout refreshLayout;
	private ListView listView;
	private JobAdapter adapter;
	private ArrayList<MyJob> jobs = new ArrayList<MyJob>();
	private int page = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.crm_underlingwork_fragment, container, false);
		refreshLayout = (DSwipeRefreshLayout) view.findViewById(R.id.crm_underlingwork_swipe_refresh);
		listView = (ListView) view.findViewById(R.id.crm_underlingwork_route_listview);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		adapter = new JobAdapter(getActivity(), jobs);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refreshLayout.setOnRefreshListener(this);
		EventBus.getDefault().register(this, UserDataRefreshEvent.class);
		loadJobs();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this, UserDataRefreshEvent.class);
		super.onDestroy();
	}

	/** 上报了新的工作 */
	public void onEvent(UserDataRefreshEvent event) {
		onRefresh();
	}

	private void loadJobs() {
		ConMissionParam param = new ConMissionParam();
		param.uid = PreferUserUtils.readString(getActivity(), AccountField.UID);
		param.page = page;
		param.rid = "";
		param.truename = "";
		param.rwdate = "";
		RequestManager.getInstance(getActivity()).send(param, ServiceMap.MYSELFJOBLIST, 2, this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		refreshLayout.setCompletePullDownToRefresh();
		refreshLayout.setCompletePullUpRefresh();
		if (task.serviceMap.getApiName().equals(ServiceMap.MYSELFJOBLIST.getApiName()) && task.isSuccess()) {
			MyJobResult result = (MyJobResult) task.result;
			if (result.body != null) {
				jobs.addAll(result.body);
				adapter.notifyDataSetChanged();
				refreshLayout.setPullUpEnable(jobs.size() < result.count);
			}
		} else if (page > 1 && task.serviceMap.getApiName().equals(ServiceMap.MYSELFJOBLIST.getApiName())) {
			page--;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), CheckMissionActivity.class);
		intent.putExtra("rwdeid", jobs.get(position).rwdeid);
		startActivity(intent);
	}

	@Override
	public final void onRefresh() {
		page = 1;
		jobs.clear();
		adapter.notifyDataSetChanged();
		loadJobs();
	}

	@Override
	public final void onLoadMore() {
		page++;
		loadJobs();
	}
}
