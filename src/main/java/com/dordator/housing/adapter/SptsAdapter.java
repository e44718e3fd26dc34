/*
 * Shows each shop feature title in a cell of store_spts_item; recycled cells just get new text.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.http.response.SpaceDetailResult;

import java.util.List;

/**
 * 商铺特色：每格一个特色名称
 */
public class SptsAdapter extends BaseAdapter {

	private final List<SpaceDetailResult.HouseItem.Spts> items;
	private final Context context;

	public SptsAdapter(List<SpaceDetailResult.HouseItem.Spts> items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		// There is no null check here, so items must be non-null whenever the adapter is asked for
		// its size.
		return items.size();
	}

	@Override
	public SpaceDetailResult.HouseItem.Spts getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.store_spts_item, parent, false);
		}
		((TextView) convertView).setText(items.get(position).title);
		return convertView;
	}
}
