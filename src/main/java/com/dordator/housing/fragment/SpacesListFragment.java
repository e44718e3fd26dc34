/*
 * Shows, in a ListView, the house list held by the hosting FloorDetailActivity, and opens
 * SpaceDetailsActivity for a tapped row, passing that item's id as "kjid".
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dordator.housing.R;
import com.dordator.housing.activity.FloorDetailActivity;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.tools.ItemClickListener;

import java.util.ArrayList;

/**
 * 空间列表
 */
public class SpacesListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private ArrayList<HouseListItem> items;

    @InjectView(R.id.listview)
    ListView listView;
    private HouseListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.space_list_in_one, container,
                false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a FloorDetailActivity, or this cast throws ClassCastException.
        items = ((FloorDetailActivity) getActivity()).getHouseList();
        adapter = new HouseListAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        // Item clicks are routed through an ItemClickListener built from this fragment.
        listView.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),
                SpaceDetailsActivity.class);
        // The item is looked up through the adapter by the clicked position.
        intent.putExtra("kjid", ((HouseListItem) adapter.getItem(position)).id);
        startActivity(intent);
    }

}
