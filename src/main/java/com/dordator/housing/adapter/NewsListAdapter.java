/*
 * Shows messages as text-only old_list_item rows: the title and a line with the sender and send
 * date. The list is fixed at construction; a null list shows no rows. time must be a decimal
 * string of seconds; it is multiplied by 1000 and formatted in the default time zone. Otherwise
 * Long.parseLong throws and the row fails.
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
import com.dordator.housing.http.response.MyMsgResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 消息列表：标题（未读加粗）、发送人与时间
 */
public class NewsListAdapter extends BaseAdapter {

	private final Context context;
	private final List<MyMsgResult.MyMsgresult> items;

	public NewsListAdapter(List<MyMsgResult.MyMsgresult> items, Context context) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public MyMsgResult.MyMsgresult getItem(int position) {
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
		MyMsgResult.MyMsgresult item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		// Hidden on every bind, since messages have no picture.
		pic.setVisibility(View.GONE);
		title.setText(item.title);
		// Set true or false on every bind, so a recycled row does not stay bold; only "0" draws
		// bold, and any other value, null included, draws normal text.
		title.getPaint().setFakeBoldText("0".equals(item.ifread));
		// 时间戳（秒）显示为日期，同消息详情
		info.setText(item.sendername + "  " + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(item.time) * 1000)));

		return convertView;
	}
}
