/*
 * Shows the logged-in user's paged list of MYYXLIST items with pull-down refresh and pull-up
 * paging. requestList sends the current page number, and onTaskComplete appends the returned body
 * to the items list the adapter shows. It then enables or disables pull-up by comparing the
 * response's page with its total pages. onRefresh resets to page 1 and clears the list before
 * requesting, while onLoadMore advances the page only while it stays within the last known total.
 * Tapping a row opens IntentDetailsActivity or ReceiveTenderActivity depending on the row's
 * status, passing its tid.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.IntentListAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MyYixiangResult;
import com.dordator.housing.http.response.MyYixiangResult.MyYixiangItem;
import com.dordator.housing.http.send.CallCenterParam;
import com.dordator.housing.tools.DelegatingItemClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SendIntentActivity extends BaseSwipeActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullRefreshListener {
	@InjectView(id = R.id.common_back_btn_iv)
	private ImageView backButton;

	@InjectView(id = R.id.send_swipe_refresh)
	private DSwipeRefreshLayout swipeRefresh;

	@InjectView(id = R.id.listview)
	ListView listView;

	/**
	 * The adapter is given this same list; rows are only appended in onTaskComplete and cleared in
	 * onRefresh.
	 */
	private List<MyYixiangItem> items = new ArrayList<MyYixiangItem>();

	private IntentListAdapter adapter;

	/**
	 * The most recent successful response; onLoadMore reads its pages total.
	 */
	private MyYixiangResult result;

	/**
	 * The 1-based number of the page that requestList will ask for next.
	 */
	private int page = 1;
	
	SessionPositionInfo positionInfo=SessionPositionInfo.getInstance();

	private void requestList() {
		CallCenterParam param = new CallCenterParam();
		String uid = PreferUserUtils.readString(getApplicationContext(),
				AccountField.UID);
		// Without a stored uid no request is sent and the user is asked to log in.
		if (!TextUtils.isEmpty(uid)) {
			param.uid = uid;
			param.page = page;

			RequestManager.getInstance(this).request(param, ServiceMap.MYYXLIST, 10, this);
		} else {
			Toast.makeText(SendIntentActivity.this, "请先登录", Toast.LENGTH_SHORT).show();

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_send_intent_list);

		requestList();

		backButton.setOnClickListener(this);

		adapter = new IntentListAdapter(SendIntentActivity.this, items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new DelegatingItemClickListener(
				SendIntentActivity.this));
		swipeRefresh.setOnRefreshListener(this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if (task.serviceMap.getApiName()
				.equals(ServiceMap.MYYXLIST.getApiName())) {
			if (task.isSuccess()) {
				result = (MyYixiangResult) task.result;
				
				// Every branch stops both spinners. Pull-up is disabled when there are no pages or
				// this is the last page, for example page 3 of 3, and enabled otherwise, for
				// example page 2 of 3.
				if (result.pages == 0) {// 如果分页的总页数为0
					swipeRefresh.setCompletePullUpRefresh();
					swipeRefresh.setCompletePullDownToRefresh();
					swipeRefresh.setPullUpEnable(false);// 设置上拉加载事件
				} else if (result.page == result.pages) {
					swipeRefresh.setCompletePullUpRefresh();
					swipeRefresh.setCompletePullDownToRefresh();
					swipeRefresh.setPullUpEnable(false);
				} else {
					swipeRefresh.setCompletePullUpRefresh();
					swipeRefresh.setCompletePullDownToRefresh();
					swipeRefresh.setPullUpEnable(true);// 设置上拉加载事件(设置可用)
					swipeRefresh.setPullDownToEnable(true);// 设置下拉刷新事件
				}
				
				if (result != null && result.body != null) {
					// The body is appended rather than replacing the rows, which is why onRefresh
					// must clear the list before requesting again.
					items.addAll(result.body);// 继续添加
					adapter.notifyDataSetChanged();
				}
			} else {
				swipeRefresh.setCompletePullUpRefresh();
				swipeRefresh.setCompletePullDownToRefresh();
				// A failed load rolls the counter back so the next pull-up asks for the same page
				// again; for example, a failed page 3 returns page to 2, while page 1 stays 1.
				if (page > 1) {
					page--;
				}
			}
		}
	}

	@Override
	public void onClick(View view) {
		if (view == backButton) {
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Status is compared as text: "1", "2" and "4" open the details screen, and any other
		// value, including null, opens the tender screen.
		if ("1".equals(items.get(position).status)
				|| "2".equals(items.get(position).status)
				|| "4".equals(items.get(position).status)) {
			Intent intent = new Intent(SendIntentActivity.this,
					IntentDetailsActivity.class);
			intent.putExtra("tid", items.get(position).tid);
			startActivity(intent);
		} else {
			Intent intent = new Intent(SendIntentActivity.this,
					ReceiveTenderActivity.class);
			intent.putExtra("tid", items.get(position).tid);
			startActivity(intent);
		}
	}

	@Override
	public final void onRefresh() {

		// Resetting the page and clearing the rows before the request means the response replaces
		// the list instead of duplicating it.
		page = 1;
		items.clear();
		requestList();
	}

	@Override
	public final void onLoadMore() {

		// Before any successful response the total page count is unknown, so the pull-up spinner
		// is stopped and nothing is requested.
		if (result == null) {
			swipeRefresh.setCompletePullUpRefresh();
			return;
		}
		// The page is increased before the check; for example, with 3 pages and page 3 it becomes
		// 4, which is greater than 3, so the "no more data" toast is shown.
		page++;
		try {
			if (page <= result.pages) {
				requestList();
			} else {
				Toast.makeText(SendIntentActivity.this, "没有更多数据啦", Toast.LENGTH_SHORT).show();
				adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {

		}
	}
}
