/*
 * Shows project search results as text-only rows of old_list_item, with the picture hidden and the
 * typed keyword coloured inside the project name. setKeyword only stores the keyword, so it takes
 * effect on rows drawn afterwards.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.http.response.SearchProjectResult2;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 搜索到的项目：项目名与所在城市、区块
 */
public class SearchProjectAdapter extends BaseAdapter {

	private final Context context;
	private final List<SearchProjectResult2.SearchProject2> items;
	private String keyword;

	public SearchProjectAdapter(Context context, List<SearchProjectResult2.SearchProject2> items) {
		this.context = context;
		this.items = items;
	}

	/** 输入的关键字（项目名中与之相同的部分标红） */
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public SearchProjectResult2.SearchProject2 getItem(int position) {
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
		SearchProjectResult2.SearchProject2 item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		// Hidden on every call, so a recycled row never shows a picture.
		pic.setVisibility(View.GONE);
		// String.replace is case-sensitive and wraps every occurrence, and Html.fromHtml then
		// renders the font tag; e.g. the name "Lake Plaza" with keyword "Plaza" becomes "Lake "
		// followed by a red "Plaza".
		title.setText(Html.fromHtml(TextUtils.isEmpty(keyword) || item.projectname == null ? String.valueOf(item.projectname)
				: item.projectname.replace(keyword, "<font color='#FF3D4C'>" + keyword + "</font>")));
		info.setText(item.city + "  " + item.blocks);
		// Set on each call, since a recycled row may have been hidden for an earlier item without
		// a city.
		info.setVisibility(item.city == null ? View.GONE : View.VISIBLE);

		return convertView;
	}
}
