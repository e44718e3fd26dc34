/*
 * Feeds a list view from a list of trajectory points, one row per point, reusing the old list item
 * layout. The title shows date and time joined by a space, the info line shows pos, and the
 * picture is hidden.
 */
package com.dordator.housing.crm.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.http.response.TrajectoryResult.Trajectoryresult;

import java.util.List;

/**
 * 轨迹点列表：时间和地点
 */
public class TrajectoryListAdapter extends BaseAdapter {

	/**
	 * Held, not copied, so changes to the caller's list show once the adapter is told to refresh.
	 */
	private final List<Trajectoryresult> points;
	private final Context context;

	public TrajectoryListAdapter(List<Trajectoryresult> points, Context context) {
		this.points = points;
		this.context = context;
	}

	@Override
	public int getCount() {
		return points.size();
	}

	@Override
	public Trajectoryresult getItem(int position) {
		return points.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when the list offers none to recycle; every field is rewritten
		// below, so a reused row never keeps an earlier point's text.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.old_list_item, parent, false);
		}
		Trajectoryresult point = points.get(position);
		((TextView) convertView.findViewById(R.id.old_item_title)).setText(point.date + " " + point.time);
		((TextView) convertView.findViewById(R.id.old_item_info)).setText(point.pos);
		// Hidden on new and recycled rows alike, because points have no picture to fill the shared
		// layout's image slot.
		convertView.findViewById(R.id.old_item_pic).setVisibility(View.GONE);
		return convertView;
	}
}
