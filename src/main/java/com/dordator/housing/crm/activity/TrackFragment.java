/*
 * Lists routes for the stored user, filtered by the search box text, and opens RouteListActivity
 * for a tapped route. On each text change the keyword is stored, routes is cleared and a new
 * ROUTEFIRST request is sent. onTaskComplete keeps only a reply whose sent kw equals the current
 * keyword. routes backs both the adapter and the click handler, so list positions index it
 * directly.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.RouteFirstResult;
import com.dordator.housing.http.response.RouteFirstResult.RoutefirstResult;
import com.dordator.housing.http.send.RouteParam;
import com.dordator.housing.tools.ItemClickListener;

import java.util.ArrayList;

public class TrackFragment extends BaseFragment implements TextWatcher, AdapterView.OnItemClickListener {

	private String uid;
	@InjectView(value = R.id.crm_trask_et)
	private EditText searchEdit;
	@InjectView(value = R.id.track_fragment_listview)
	private ListView listView;
	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backButton;

	private RouteFirstResult result;
	private RouteAdapter adapter;
	/**
	 * Starts empty, so the first request sends an empty kw. Each reply's kw is compared with this
	 * value.
	 */
	private String keyword = "";
	private ArrayList<RoutefirstResult> routes = new ArrayList<RoutefirstResult>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.crm_fragment_track, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		loadRoutes();

		backButton.setVisibility(View.GONE);

		adapter = new RouteAdapter(routes, getActivity());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
		searchEdit.addTextChangedListener(this);
	}

	private void loadRoutes() {
		// When no uid is stored, no request is sent and the list stays empty.
		uid = PreferUserUtils.readString(getActivity(), AccountField.UID);

		if (uid != null) {
			RouteParam param = new RouteParam();
			param.uid = uid;
			param.kw = keyword;
			RequestManager.getInstance(getActivity()).send(param, ServiceMap.ROUTEFIRST, 10, this);
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if ((task.serviceMap.getApiName()).equals(ServiceMap.ROUTEFIRST.getApiName())) {
			if (task.isSuccess()) {
				// The result is cast only after a successful task.
				result = (RouteFirstResult) task.result;
				// Replies for an older keyword are dropped; a reply for the current one
				// replaces the rows, so replies do not add to one another.
				if (result.body != null && keyword.equals(((RouteParam) task.param).kw)) {
					routes.clear();
					routes.addAll(result.body);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), RouteListActivity.class);
		// The route's uid is sent under the extra key "meuid".
		intent.putExtra("meuid", routes.get(position).uid);
		startActivity(intent);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Every change to the text sends a request. For example, typing "ab" sends kw "a" and then
		// "ab". A late reply for "a" is then dropped, because keyword is already "ab".
		keyword = searchEdit.getText().toString();
		// Clearing first empties the list at once, before the reply for the new keyword arrives.
		routes.clear();
		adapter.notifyDataSetChanged();
		loadRoutes();
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

}
