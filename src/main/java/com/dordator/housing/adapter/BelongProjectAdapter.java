/*
 * Binds sub-projects to the shared old_list_item row and shows only a picture and a title. The
 * info line is hidden. The list is fixed at construction.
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
import com.dordator.housing.http.response.BelongProjectResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 项目下属的项目：图片与名称（横向列表）
 */
public class BelongProjectAdapter extends BaseAdapter {

	private final Context context;
	private final List<BelongProjectResult.BelongPj> items;

	public BelongProjectAdapter(Context context, List<BelongProjectResult.BelongPj> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so getView is never called before data exists.
		return items == null ? 0 : items.size();
	}

	@Override
	public BelongProjectResult.BelongPj getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Rows are inflated once and reused, so every field is set again below; otherwise a
			// recycled row would still show the previous item's text and image.
			convertView = LayoutInflater.from(context).inflate(R.layout.old_list_item, parent, false);
		}
		BelongProjectResult.BelongPj item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		title.setText(item.underpjtitle);
		// Hidden on every bind, since a sub-project only has a title and a picture.
		info.setVisibility(View.GONE);
		// The stored picture value becomes a full URL through ImageUrlUtils. Glide shows the
		// placeholder until the image loads and crops it to fill the view. Loading into a reused
		// view replaces that view's earlier request.
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.underpjpic)).centerCrop().placeholder(R.mipmap.moren_little).into(pic);
		return convertView;
	}
}
