/*
 * Shows project ratings as rows of old_list_item: the rater's mobile and time as the title, the
 * rating text below, and the avatar loaded with Glide from a URL completed by ImageUrlUtils. Rows
 * are recycled through convertView, and every field is rebound on each call, so a reused row
 * carries nothing from its earlier position.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.http.response.RatingListResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 项目评价：评价人头像、手机号与时间、评价内容
 */
public class RatingListAdapter extends BaseAdapter {

	private final Context context;
	private List<RatingListResult.RatingListItem> items;

	public RatingListAdapter(Context context, List<RatingListResult.RatingListItem> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Only swaps the list reference; the caller must call notifyDataSetChanged for the list to
	 * redraw with the new data. A null list is allowed and counts as empty.
	 */
	public void setData(List<RatingListResult.RatingListItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public RatingListResult.RatingListItem getItem(int position) {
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
		RatingListResult.RatingListItem item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		title.setText(item.mobile + "  " + item.ctime);
		info.setText(item.content);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.face)).centerCrop().placeholder(R.mipmap.moren_little).into(pic);
		return convertView;
	}
}
