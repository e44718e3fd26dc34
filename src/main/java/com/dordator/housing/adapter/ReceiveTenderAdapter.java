/*
 * Lists received tenders in old_list_item rows and, in batch mode, shows a check box on each row.
 * Tick state is kept in the checked set by item id rather than in the views, so it survives row
 * recycling and scrolling, and callers ask isChecked per item once the user has picked.
 * setBatchMode and clearChecked redraw at once; setItems does not.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.http.response.TenderListResult;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 收到的标书：空间图片、标题、所属项目、面积与价格；批量操作时每项前有勾选框
 */
public class ReceiveTenderAdapter extends BaseAdapter {

	private final Context context;
	private List<TenderListResult.TenderListItem> items;
	/**
	 * Ids of the ticked tenders; neither setItems nor leaving batch mode clears it, only
	 * clearChecked does.
	 */
	private final Set<String> checked = new HashSet<String>();
	/**
	 * Starts true, so check boxes stay hidden until setBatchMode(false) is called.
	 */
	private boolean hideChecks = true;

	public ReceiveTenderAdapter(Context context, List<TenderListResult.TenderListItem> items) {
		this.context = context;
		this.items = items;
	}

	/** true：普通列表；false：批量操作，显示勾选框 */
	public void setBatchMode(boolean hideChecks) {
		this.hideChecks = hideChecks;
		notifyDataSetChanged();
	}

	public void clearChecked() {
		checked.clear();
		notifyDataSetChanged();
	}

	public boolean isChecked(TenderListResult.TenderListItem item) {
		return checked.contains(item.id);
	}

	/**
	 * Replaces the list without notifyDataSetChanged, so the caller must trigger the redraw.
	 */
	public void setItems(List<TenderListResult.TenderListItem> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public TenderListResult.TenderListItem getItem(int position) {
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
		TenderListResult.TenderListItem item = items.get(position);
		ImageView pic = (ImageView) convertView.findViewById(R.id.old_item_pic);
		TextView title = (TextView) convertView.findViewById(R.id.old_item_title);
		TextView info = (TextView) convertView.findViewById(R.id.old_item_info);
		CheckBox check = (CheckBox) convertView.findViewById(R.id.old_item_check);
		check.setVisibility(hideChecks ? View.GONE : View.VISIBLE);
		// A recycled row still carries the previous item's listener; detaching it first stops
		// setChecked below from adding or removing the old item's id.
		check.setOnCheckedChangeListener(null);
		check.setChecked(checked.contains(item.id));
		final String id = item.id;
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					checked.add(id);
				} else {
					checked.remove(id);
				}
			}
		});
		title.setText(item.title);
		info.setText(item.pjtitle + "  " + item.area + "㎡  " + item.price);
		Glide.with(context).load(ImageUrlUtils.getFullUrl(item.pic)).centerCrop().placeholder(R.mipmap.moren_little).into(pic);
		return convertView;
	}
}
