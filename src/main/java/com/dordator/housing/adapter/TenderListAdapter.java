/*
 * Lists the user's bids as text-only old_list_item rows, with the intent title above and the area
 * name, area range and highest price below. Rows are recycled, and every field is reset on each
 * call.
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
import com.dordator.housing.http.response.MyBidsResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 我投的标：意向标题、区域、面积范围与最高价
 */
public class TenderListAdapter extends BaseAdapter {

	private final Context context;
	private final List<MyBidsResult.BidResult> items;

	public TenderListAdapter(Context context, List<MyBidsResult.BidResult> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public MyBidsResult.BidResult getItem(int position) {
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
		MyBidsResult.BidResult item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		// Hidden because these rows have no picture; it is set each time because other adapters
		// use this layout with a picture.
		pic.setVisibility(View.GONE);
		title.setText(item.title);
		// e.g. area name "East", 50, 100 and 3000 give "East  50-100㎡  3000".
		info.setText(item.yxareaname + "  " + item.minarea + "-" + item.maxarea + "㎡  " + item.maxprice);

		return convertView;
	}
}
