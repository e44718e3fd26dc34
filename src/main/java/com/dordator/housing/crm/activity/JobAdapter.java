package com.dordator.housing.crm.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.http.response.MyJobResult.MyJob;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.List;

/**
 * 工作列表：经纪人头像，任务名称与分值，经纪人、日期时间与地点
 */
public class JobAdapter extends BaseAdapter {

	private final Context context;
	private final List<MyJob> jobs;

	public JobAdapter(Context context, List<MyJob> jobs) {
		this.context = context;
		this.jobs = jobs;
	}

	@Override
	public int getCount() {
		return jobs.size();
	}

	@Override
	public MyJob getItem(int position) {
		return jobs.get(position);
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
		MyJob job = jobs.get(position);
		((TextView) convertView.findViewById(R.id.old_item_title)).setText(job.rwname + " " + job.rwfenzhi + "分");
		((TextView) convertView.findViewById(R.id.old_item_info)).setText(job.truename + "  " + job.date + " " + job.time + "  " + job.pos);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(job.face)).centerCrop().placeholder(R.mipmap.putong)
				.into((ImageView) convertView.findViewById(R.id.old_item_pic));
		return convertView;
	}
}
