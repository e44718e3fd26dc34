/*
 * Lists the titles of the activity's intents in a one-line system row. The list is read on every
 * call, so the activity must call notifyDataSetChanged after changing it.
 */
package com.dordator.housing.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordator.housing.http.response.PublishedIntentResult;

/**
 * 我发布的意向：每行一个意向的标题，读页面当前的意向列表
 */
class PublishedIntentAdapter extends BaseAdapter {

	private final PublishedIntentActivity activity;

	PublishedIntentAdapter(PublishedIntentActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.intents.size();
	}

	@Override
	public PublishedIntentResult.PublishedIntent getItem(int position) {
		return activity.intents.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The root of simple_list_item_1 is a TextView, which is why the recycled view can be
			// cast directly below.
			convertView = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		((TextView) convertView).setText(getItem(position).title);
		return convertView;
	}
}
