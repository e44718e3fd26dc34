/*
 * Shows one project's spaces as a list loaded from the server, and opens a space's details when a
 * row is tapped. onActivityCreated binds an empty list to the adapter, reads the type id from the
 * session singleton and the "pjid" argument, and sends a KJLIST request with this fragment as the
 * callback. onTaskComplete then refills that list from the response and refreshes the adapter. The
 * injected listView must already be set when onActivityCreated runs, because it is used there.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.SpaceListResult;
import com.dordator.housing.http.send.PyInfoParam;
import com.dordator.housing.tools.ItemClickListener;

import java.util.ArrayList;

public class ViewSpaceFragment extends BaseFragment implements AdapterView.OnItemClickListener{

	View rootView ;
	@InjectView(R.id.listview)
	ListView listView ;
	private HouseListAdapter adapter ;
	/**
	 * Backing list shared with the adapter; onTaskComplete clears and refills this same object in
	 * place, then notifies the adapter.
	 */
	private ArrayList<HouseListResult.HouseListItem> items ;
	public ViewSpaceFragment() {
		super();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.view_list_in_one, container,false);
		return rootView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		SessionPositionInfo positionInfo = SessionPositionInfo.getInstance()  ;
		int typeid = positionInfo.getTypeid() ;
		items = new ArrayList<HouseListResult.HouseListItem>() ;
		adapter = new HouseListAdapter(getActivity(),items) ;
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
		// The fragment must be created with an arguments bundle. A missing or non-numeric "pjid"
		// makes parseInt throw, so no request is sent and only the toast below appears.
		String pjidStr = getArguments().getString("pjid") ;
		try {
			int pjid = Integer.parseInt(pjidStr) ;
			PyInfoParam wyparam = new PyInfoParam() ;
			wyparam.typeid = typeid ;
			wyparam.wyid = pjid ;
			// The result comes back through onTaskComplete, with this fragment as the callback.
			RequestManager.getInstance(getActivity()).sendRequest(wyparam, ServiceMap.KJLIST, 10, this);
		} catch (Exception e) {
			Toast.makeText(getActivity(), "项目id类型错误", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), SpaceDetailsActivity.class) ;
		// position indexes the adapter's current rows, and that row's id is passed to the details
		// screen as the "kjid" extra.
		intent.putExtra("kjid", ((HouseListResult.HouseListItem) adapter.getItem(position)).id) ;
		startActivity(intent);
	}
	
	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Tasks for other APIs, and failed ones, are ignored; isSuccess is false when no result
		// came back at all.
		if(task.serviceMap.getApiName().equals(ServiceMap.KJLIST.getApiName()) && task.isSuccess()){
			SpaceListResult result = (SpaceListResult)task.result ;
			// An empty response returns early and leaves the rows already shown.
			if(result == null || result.body == null){
				return ;
			}
			// Replacing rather than appending keeps a repeated response from duplicating rows.
			items.clear();
			items.addAll(result.body);
			adapter.notifyDataSetChanged();
		}
		
	}
	
	
	
	
}
