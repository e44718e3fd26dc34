package com.dordator.housing.crm.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 轨迹列表：头像、经纪人姓名、日期
 */
public class TrackAdapter extends BaseAdapter {

	private final List<TrackItem> items;
	private final Context context;

	public TrackAdapter(List<TrackItem> items, Context context) {
		this.items = items;
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public TrackItem getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.old_list_item, parent, false);
		}
		TrackItem item = items.get(position);
		((TextView) convertView.findViewById(R.id.old_item_title)).setText(item.truename);
		((TextView) convertView.findViewById(R.id.old_item_info)).setText(item.date);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.faceurl)).centerCrop().placeholder(R.mipmap.putong)
				.into((ImageView) convertView.findViewById(R.id.old_item_pic));
		return convertView;
	}
}
