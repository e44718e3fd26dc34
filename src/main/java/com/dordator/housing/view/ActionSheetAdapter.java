/*
 * Adapter over a title array for the sheet's list. Each row is the platform's simple_list_item_1
 * text row, inflated through the sheet's activity and reused when a convertView is given.
 */
package com.dordator.housing.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 底部菜单的各项标题
 */
class ActionSheetAdapter extends BaseAdapter {

	private final ActionSheet sheet;
	private String[] titles = new String[0];

	ActionSheetAdapter(ActionSheet sheet) {
		this.sheet = sheet;
	}

	void setTitles(String[] titles) {
		// A null array becomes an empty one, so getCount returns 0 instead of throwing, and
		// notifyDataSetChanged makes the list redraw.
		this.titles = titles == null ? new String[0] : titles;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public String getItem(int position) {
		return titles[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(sheet.getActivity()).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(titles[position]);
		return convertView;
	}
}
