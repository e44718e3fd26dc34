/*
 * Shows a paged list of ratings for the item whose id comes from the "wyid" argument, and lets a
 * logged-in user submit a rating. loadData requests page 1 and pull-up paging increments
 * pageNumber; onTaskComplete replaces the list on page 1 and appends later pages. Tapping the
 * submit area sends a RATINGCHECK request, and the response either opens RatingBarSubmitActivity
 * for a result or shows a dialog. A RESULT_OK return from that activity reloads page 1.
 */
package com.dordator.housing.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.activity.RatingBarSubmitActivity;
import com.dordator.housing.adapter.RatingListAdapter;
import com.dordator.housing.base.PreloadBaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.RatingCheckResult;
import com.dordator.housing.http.response.RatingListResult;
import com.dordator.housing.http.send.RatingCheckParam;
import com.dordator.housing.http.send.RatingListParam;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.DSwipeRefreshLayout;
import com.dordator.housing.view.PullRefreshListener;

import java.util.ArrayList;

public class RatingFragment extends PreloadBaseFragment implements View.OnClickListener, PullRefreshListener{

	@InjectView(id=R.id.listview)
	ListView listView;

	@InjectView(id = R.id.rating_swipe_refresh)
	private DSwipeRefreshLayout refreshLayout;

	private int pageNumber = 1;

	RatingListResult listResult;
	
	@InjectView(id=R.id.rating_submit_layout)
	private LinearLayout submitLayout;

	private RatingListAdapter adapter;
	/**
	 * Shared with the adapter and cleared only when a page-1 response arrives.
	 */
	private ArrayList<RatingListResult.RatingListItem> items;

	/**
	 * Stored as a string and parsed with parseInt for every request, so it must be numeric.
	 */
	private String wyId;

	private String tag = "RatingFragment";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_rating_list, container, false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK){
			pageNumber = 1;
			requestRatingList();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle b = new Bundle();
		b=getArguments();
		wyId=b.getString("wyid");
		items=new ArrayList<RatingListResult.RatingListItem>();
		adapter=new RatingListAdapter(getActivity(), items);
		refreshLayout.setOnRefreshListener(this);
		// Pull-down is turned off, which matches the empty onRefresh; only pull-up paging is used.
		refreshLayout.setPullDownToEnable(false);
		listView.setAdapter(adapter);
		submitLayout.setOnClickListener(new ViewClickListener(this));
	}


	public static PreloadBaseFragment newInstance(Bundle arguments) {
		RatingFragment fragment = new RatingFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	@Override
	public final void onRefresh() {
	}

	@Override
	public final void onLoadMore() {
		pageNumber++;
		try {
			// Compares against the page count from the latest response, e.g. with 2 pages a pull
			// on page 2 makes pageNumber 3 and shows the end message.
			if (pageNumber <= listResult.pages) {
				requestRatingList();
			} else {
				Toast.makeText(getActivity(), "没有更多数据啦", Toast.LENGTH_SHORT).show();
				adapter.notifyDataSetChanged();
			}
		} catch (Exception e) {

		}
	}

	private void requestRatingList() {
		RatingListParam listParam = new RatingListParam();
		listParam.wyid = Integer.parseInt(wyId);
		listParam.page = pageNumber;
		RequestManager.getInstance(getActivity()).sendRequest(listParam, ServiceMap.RATINGLIST, 3, this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if(ServiceMap.RATINGLIST.getApiName().equals(task.serviceMap.getApiName())){
			if(task.isSuccess()){
				listResult = (RatingListResult)task.result;
				// Pull-up is turned off when there are 0 pages or the returned page is the last
				// one.
				if (listResult.pages == 0 || listResult.page == listResult.pages) {
					refreshLayout.setCompletePullUpRefresh();
					refreshLayout.setPullUpEnable(false);
				} else {
					refreshLayout.setCompletePullUpRefresh();
					refreshLayout.setPullUpEnable(true);
				}

				// Page 1 replaces the list and later pages append, so a reload after RESULT_OK
				// shows fresh data instead of duplicates.
				if (listResult != null&&listResult.body!=null) {
					if (pageNumber == 1) {
						items.clear();
					}
					items.addAll(listResult.body);
					adapter.setData(items);
					adapter.notifyDataSetChanged();
				}
			}else{
				refreshLayout.setCompletePullUpRefresh();
				// On failure the page number steps back, never below 1, so the next pull-up
				// retries the same page.
				if (pageNumber > 1) {
					pageNumber--;
				}
			}
		}else if(ServiceMap.RATINGCHECK.getApiName().equals(task.serviceMap.getApiName())){
			if(task.isSuccess()){
				RatingCheckResult rcResult;
				rcResult = (RatingCheckResult)task.result;
				if(rcResult != null){
					// ifcancmt decides between opening the submit screen with request code 0 and
					// showing the rating_dialog layout, whose OK button listener receives the
					// dialog.
					if(rcResult.ifcancmt){
						Intent intent = new Intent(getActivity(), RatingBarSubmitActivity.class);						
						intent.putExtra("wyid", wyId);
						startActivityForResult(intent, 0);

					}else{
						AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
						LayoutInflater inflater = getActivity().getLayoutInflater();
						View layout = inflater.inflate(R.layout.rating_dialog, null);
						Button aButton = (Button) layout.findViewById(R.id.tender_ok);
						final AlertDialog aDialog=builder.create();
						aDialog.setView(layout, 0, 0, 0, 0);
						aDialog.show();
						aButton.setOnClickListener(new RatingDialogClickListener(this, aDialog));
					}
				}
			}
		}
	}

	@Override
	public final void loadData() {
		requestRatingList();
		// needsLoad is inherited, and it is cleared once the first request has been sent.
		needsLoad = false;
	}

	@Override
	public void onClick(View v) {
		if(v == submitLayout){
			String uid = PreferUserUtils.getInstance(getActivity()).getUid();
			// Without a stored uid a login-required message is shown and no check request is sent.
			if (TextUtils.isEmpty(uid)) {
				Toast.makeText(getActivity(), R.string.login_admin_limit,Toast.LENGTH_SHORT).show();
				return;
			}
			RatingCheckParam rcParam = new RatingCheckParam();
			rcParam.wyid = Integer.parseInt(wyId);
			rcParam.uid = uid;
			RequestManager.getInstance(getActivity()).sendRequest(rcParam, ServiceMap.RATINGCHECK, 3, this);
		}
	}
}
