package com.dordator.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.http.response.MyPublishSpace;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 投标框里我发布的空间：勾选框表示选中的那一项（点一项即选中它）
 */
public class PublishSpaceAdapter2 extends BaseAdapter {

	private final Context context;
	private List<MyPublishSpace.mPublishSpace> items;
	private static HashMap<String, Boolean> selectedMap;

	public PublishSpaceAdapter2(Context context, List<MyPublishSpace.mPublishSpace> items, OnMyClickListener listener) {
		this.context = context;
		this.items = items;
	}

	public void setList(List<MyPublishSpace.mPublishSpace> items) {
		this.items = items;
	}

	/** 各空间id是否选中，由投标框交给所有PublishSpaceAdapter2共用 */
	public static void setSelectedMap(HashMap<String, Boolean> map) {
		selectedMap = map;
	}

	/** 只选中这一项 */
	public static void selectItem(String id) {
		for (String key : selectedMap.keySet()) {
			selectedMap.put(key, key.equals(id));
		}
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
		CheckBox check = (CheckBox) convertView.findViewById(R.id.old_item_check);
		check.setVisibility(View.VISIBLE);
		check.setClickable(false);
		check.setChecked(selectedMap != null && Boolean.TRUE.equals(selectedMap.get(item.id)));
		title.setText(item.title);
		info.setText(item.pjtitle + "  " + item.area + "㎡  " + item.price);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.pic)).centerCrop().placeholder(R.mipmap.moren_little).into(pic);
		return convertView;
	}
}
