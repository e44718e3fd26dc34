/*
 * Binds the user's published spaces to rows of the shared old_list_item layout, one row per
 * element of items. getView reuses a recycled row when one is offered and rebinds every shown
 * field, so nothing from an earlier position survives. The picture URL is completed by
 * ImageUrlUtils and loaded by Glide.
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
import com.dordator.housing.http.response.MyPublishSpace;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 我发布的空间：图片、标题、所属项目、面积与价格
 */
public class PublishSpaceAdapter extends BaseAdapter {

	private final Context context;
	/**
	 * May be null, in which case getCount reports 0; it is protected, so subclasses can replace
	 * it.
	 */
	protected List<MyPublishSpace.mPublishSpace> items;

	public PublishSpaceAdapter(Context context, List<MyPublishSpace.mPublishSpace> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public MyPublishSpace.mPublishSpace getItem(int position) {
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
		MyPublishSpace.mPublishSpace item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		title.setText(item.title);
		// Joins project title, area and price with two spaces, e.g. "Park", 120 and 5000 give
		// "Park  120㎡  5000".
		info.setText(item.pjtitle + "  " + item.area + "㎡  " + item.price);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.pic)).centerCrop().placeholder(R.mipmap.moren_little).into(pic);
		return convertView;
	}
}
