/*
 * Shows the points of one trajectory result as a list. newInstance stores the result in the
 * arguments under "data", and onActivityCreated reads it back and hands its body to a
 * TrajectoryListAdapter.
 */
package com.dordator.housing.crm.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.response.TrajectoryResult;
import com.dordator.housing.http.response.TrajectoryResult.Trajectoryresult;

import java.util.ArrayList;

public class TrajectorylistFragment extends BaseFragment{
	
	@InjectView(value = R.id.trajectorylist_listview)
	private ListView listView;
	private TrajectoryListAdapter adapter;
	private TrajectoryResult result;

    public static TrajectorylistFragment newInstance(TrajectoryResult trajectory){
        TrajectorylistFragment fragment =new TrajectorylistFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",trajectory);
        fragment.setArguments(bundle);
        return fragment;
    }
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; the fragment manager attaches the returned view.
		return inflater.inflate(R.layout.crm_activity_trajectorylist,null);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle bundle = getArguments();
		result = (TrajectoryResult) bundle.getSerializable("data");
		// The body is passed on unchecked. TrajectoryActivity creates this fragment only when body
		// is non-null.
		ArrayList<Trajectoryresult> list = result.body;
		adapter = new TrajectoryListAdapter(list, getActivity());
		listView.setAdapter(adapter);
	}
}
