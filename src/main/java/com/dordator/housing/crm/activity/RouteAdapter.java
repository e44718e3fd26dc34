package com.dordator.housing.crm.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.http.response.RouteFirstResult.RoutefirstResult;

import java.util.List;

/**
 * 轨迹首页的经纪人列表：姓名和上级
 */
public class RouteAdapter extends BaseAdapter {

	private final List<RoutefirstResult> routes;
	private final Context context;

	public RouteAdapter(List<RoutefirstResult> routes, Context context) {
		this.routes = routes;
		this.context = context;
	}

	@Override
	public int getCount() {
		return routes.size();
	}

	@Override
	public RoutefirstResult getItem(int position) {
		return routes.get(position);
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
		RoutefirstResult route = routes.get(position);
		((TextView) convertView.findViewById(R.id.old_item_title)).setText(route.truename);
		((TextView) convertView.findViewById(R.id.old_item_info)).setText(route.upbkname == null ? "" : "上级：" + route.upbkname);
		convertView.findViewById(R.id.old_item_pic).setVisibility(View.GONE);
		return convertView;
	}
}
