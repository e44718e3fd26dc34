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
import com.dordator.housing.http.response.OrderListResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 收藏或预约的空间：图片、标题、所属项目、面积与价格
 */
public class OrderListAdapter extends BaseAdapter {

	private final Context context;
	private final List<OrderListResult.OrderList> items;

	public OrderListAdapter(Context context, List<OrderListResult.OrderList> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public OrderListResult.OrderList getItem(int position) {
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
		OrderListResult.OrderList item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		title.setText(item.title);
		info.setText(item.pjtitle + "  " + item.area + "㎡  " + item.price);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.pic)).centerCrop().placeholder(R.mipmap.moren_little).into(pic);
		return convertView;
	}
}
