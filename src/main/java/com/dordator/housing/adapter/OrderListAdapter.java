/*
 * Binds each collected or booked space to old_list_item. When the host context is
 * MyCollectActivity or OrderListActivity, it also shows an action button whose label and handler
 * follow that class. The button's listener captures the host and the row's id parsed as an int. On
 * a tap it calls cancelCollect or cancelOrder on the host. In any other context the button keeps
 * the layout's own visibility.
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
import com.dordator.housing.activity.MyCollectActivity;
import com.dordator.housing.activity.OrderListActivity;
import com.dordator.housing.http.response.OrderListResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 收藏或预约的空间：图片、标题、所属项目、面积与价格，及取消收藏或取消预约的按钮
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
		// The fields are joined with two spaces between them; a null field prints as "null".
		info.setText(item.pjtitle + "  " + item.area + "㎡  " + item.price);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.pic)).centerCrop().placeholder(R.mipmap.moren_little).into(pic);
		TextView action = (TextView) convertView.findViewById(R.id.old_item_action);
		// The host type is checked on every bind, so one adapter serves both screens.
		if (context instanceof MyCollectActivity || context instanceof OrderListActivity) {
			action.setVisibility(View.VISIBLE);
			action.setText(context instanceof MyCollectActivity ? "取消收藏" : "取消预约");
			// A new listener on each bind replaces the recycled row's old one, so a tap cancels
			// the item now shown. The id must be a decimal int string such as "12";
			// Integer.parseInt throws on anything else.
			action.setOnClickListener(new CancelClickListener(context, Integer.parseInt(item.id)));
		}
		return convertView;
	}

	/** 取消收藏（id为空间id）或取消预约（id为预约id） */
	static class CancelClickListener implements View.OnClickListener {
		private final Context context;
		private final int id;

		CancelClickListener(Context context, int id) {
			this.context = context;
			this.id = id;
		}

		@Override
		public void onClick(View v) {
			// Any context that is not MyCollectActivity is cast to OrderListActivity; the listener
			// is only attached when the context is one of the two.
			if (context instanceof MyCollectActivity) {
				((MyCollectActivity) context).cancelCollect(id);
			} else {
				((OrderListActivity) context).cancelOrder(id);
			}
		}
	}
}
