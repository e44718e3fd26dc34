/*
 * Paged list of the user's favourites. loadCollects sends a COLLECT request for the current page
 * with the stored uid. onTaskComplete appends each page to collects, the list the adapter shows,
 * and turns off pull-up once every item is loaded. Pull-down (onRefresh) clears the list and
 * restarts at page 1; pull-up (onLoadMore) asks for the next page. Items leave the list after a
 * successful SPACE_COLLECT reply to cancelCollect, or when the detail screen returns isMark 2;
 * both paths post a UserDataRefreshEvent.
 */
package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.OrderListAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.OrderListResult;
import com.dordator.housing.http.send.MyCollectParam;
import com.dordator.housing.http.send.OrderListParam;
import com.dordator.housing.tools.ItemClickListener;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

/**
 * MyCollectActivity 我的收藏
 * 
 */
public class MyCollectActivity extends BaseSwipeActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener, PullRefreshListener {

	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backBtn;
	@InjectView(value = R.id.mycollect_listview)
	private ListView listView;
	@InjectView(value = R.id.mycollect_no_item_tv)
	private TextView emptyView;
	@InjectView(value = R.id.mycollect_refresh)
	private DSwipeRefreshLayout refreshLayout;

	private OrderListAdapter adapter;
	private OrderListResult listResult;
	/**
	 * Shared with the adapter; every change to it is followed by notifyDataSetChanged.
	 */
	private ArrayList<OrderListResult.OrderList> collects = new ArrayList<OrderListResult.OrderList>();
	/**
	 * Page to request next, counting from 1.
	 */
	private int page = 1;
	@SuppressWarnings("unused")
	private String tag = "MyCollectActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mycollect);
		adapter = new OrderListAdapter(this, collects);
		listView.setAdapter(adapter);

		backBtn.setOnClickListener(new ViewClickListener(this));
		refreshLayout.setOnRefreshListener(this);
		listView.setOnItemClickListener(new ItemClickListener(this));

		loadCollects();
	}

	/**
	 * 我的收藏
	 */
	private void loadCollects() {
		OrderListParam orderListParam = new OrderListParam();
		String uid = PreferUserUtils.getInstance(this).getUid();
		// Without a stored uid only a toast is shown and no request goes out.
		if (uid==null||"".equals(uid)) {
			Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
		}else{
			// COLLECT takes the uid as a number here, while cancelCollect sends the stored string
			// as it is.
			orderListParam.uid = Integer.parseInt(uid);
			orderListParam.page = page;
			RequestManager.getInstance(this).sendRequest(orderListParam,ServiceMap.COLLECT, 10, this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_back_btn_iv:
			finish();
			break;
		default:
			break;
		}

	}

	@Override
	public final void onRefresh() {
		collects.clear();
		adapter.notifyDataSetChanged();
		refreshLayout.setPullUpEnable(true);
		page = 1;
		loadCollects();
	}

	@Override
	public final void onLoadMore() {
		// The page is raised before the request; a failed reply lowers it again, so the next
		// pull-up retries the same page.
		page++;
		loadCollects();
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Both refresh indicators are stopped for any reply, including failures.
		refreshLayout.setCompletePullUpRefresh();
		refreshLayout.setCompletePullDownToRefresh();

		if (task.serviceMap.getApiName().equals(ServiceMap.COLLECT.getApiName())) {
			if (task.isSuccess()) {
				listResult = (OrderListResult) task.result;
				// A null body shows the empty view in place of the list.
				if (listResult.body != null) {
					emptyView.setVisibility(View.GONE);
					refreshLayout.setVisibility(View.VISIBLE);
					collects.addAll(listResult.body);
					adapter.notifyDataSetChanged();
					// Pull-up is turned off once the list holds all count favourites. Example:
					// count 11, after page 2.
					if (collects.size() == listResult.count) {
						refreshLayout.setPullUpEnable(false);
					}
				}else {
					emptyView.setVisibility(View.VISIBLE);
					refreshLayout.setVisibility(View.GONE);
				}
			} else if (page > 1) {
				page--;
			}
		} else if (task.serviceMap.getApiName().equals(
				ServiceMap.SPACE_COLLECT.getApiName())) {
			if (task.isSuccess()) {
				MyCollectParam myCollectParam = (MyCollectParam) task.param;
				for (int i = 0; i < collects.size(); i++) {
					OrderListResult.OrderList order = collects.get(i);
					// Item ids are strings and kjid is an int, so each id is compared with kjid's
					// decimal text; only the first match is removed.
					if (order.id.equals(String.valueOf(myCollectParam.kjid))) {
						collects.remove(i);
						postCollectChanged();
						break;
					}
				}
				adapter.notifyDataSetChanged();
			}else {
				BaseResult result =task.result;
				Toast.makeText(context, result.msg, Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent = new Intent(context,SpaceDetailsActivity.class);
		intent.putExtra("kjid", collects.get(position).id);
		intent.putExtra("isMark", 1);
		startActivityForResult(intent, 1365);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode==RESULT_OK&&requestCode==1365) {
			int isMark = data.getIntExtra("isMark", 0);
			String id = data.getStringExtra("kjid");
			// isMark 2 from the detail screen removes the matching item locally, without a new
			// request.
			if (isMark == 2) {
				for (int i = 0; i < collects.size(); i++) {
					OrderListResult.OrderList order = collects.get(i);
					if (order.id.equals(id)) {
						collects.remove(i);
						postCollectChanged();
						break;
					}
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Static because it needs no instance state; it tells bus listeners that user data changed.
	 */
	private static void postCollectChanged(){
		UserDataRefreshEvent refreshEvent2 = new UserDataRefreshEvent();
		EventBus.getDefault().post(refreshEvent2);
	}
	
	/**
	 * 取消收藏
	 * @param kjid
	 */
	public final void cancelCollect(int kjid) {
		// Sends act 2 with the space id; collects changes only when the SPACE_COLLECT reply
		// succeeds, in onTaskComplete.
		MyCollectParam param = new MyCollectParam();
		param.act = 2;
		param.kjid = kjid;
		param.uid = PreferUserUtils.getInstance(this).getUid();
		RequestManager.getInstance(this).sendRequest(param, ServiceMap.SPACE_COLLECT, 10, this);
	}
}
