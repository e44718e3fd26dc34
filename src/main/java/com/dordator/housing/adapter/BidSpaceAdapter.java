/*
 * Reuses PublishSpaceAdapter's rows and adds a read-only checkbox. The box's state comes from a
 * static map of id to Boolean, which every instance shares, and selectItem changes it.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.dordator.housing.R;
import com.dordator.housing.http.response.MyPublishSpace;

import java.util.HashMap;
import java.util.List;

/**
 * 投标框里我发布的空间：勾选框表示选中的那一项（点一项即选中它）
 */
public class BidSpaceAdapter extends PublishSpaceAdapter {

	private static HashMap<String, Boolean> selectedMap;

	public BidSpaceAdapter(Context context, List<MyPublishSpace.mPublishSpace> items, OnMyClickListener listener) {
		super(context, items);
	}

	public void setList(List<MyPublishSpace.mPublishSpace> items) {
		// Only swaps the list; notifyDataSetChanged must follow for the rows to redraw.
		this.items = items;
	}

	/** 各空间id是否选中，由投标框交给所有PublishSpaceAdapter2共用 */
	public static void setSelectedMap(HashMap<String, Boolean> map) {
		selectedMap = map;
	}

	/** 只选中这一项 */
	public static void selectItem(String id) {
		// setSelectedMap must have been called first. Only keys already in the map change: for ids
		// a, b and c, selectItem(b) sets a and c false and b true. An id not in the map leaves
		// every entry false and adds nothing.
		for (String key : selectedMap.keySet()) {
			selectedMap.put(key, key.equals(id));
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		CheckBox check = (CheckBox) view.findViewById(R.id.old_item_check);
		check.setVisibility(View.VISIBLE);
		// Not clickable, so the box only shows the map's state and taps go to the row.
		check.setClickable(false);
		// An id that is missing from the map, or mapped to null, shows unchecked.
		check.setChecked(selectedMap != null && Boolean.TRUE.equals(selectedMap.get(getItem(position).id)));
		return view;
	}
}
