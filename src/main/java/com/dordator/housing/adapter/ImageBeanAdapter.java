/*
 * Shows each ImageBean as a square, centre-cropped thumbnail. A bean marked as cropped uses its
 * cropped file; any other bean uses its original path. The list starts empty, and setViews swaps
 * it and redraws.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.tools.DensityUtils;
import com.selectimgs.model.ImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 裁剪页的缩略图：每张图片（已裁剪的显示裁剪后的）
 */
public class ImageBeanAdapter extends BaseAdapter {

	private final Context context;
	private List<ImageBean> images = new ArrayList<ImageBean>();

	public ImageBeanAdapter(Context context) {
		this.context = context;
	}

	public void setViews(List<ImageBean> images) {
		this.images = images;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Built in code with no layout; a recycled view is reused only when it is an ImageView.
		ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		// The result of DensityUtils.dpToPx for 64 sets both the width and the height, set again
		// on each bind.
		int size = DensityUtils.dpToPx(context, 64);
		image.setLayoutParams(new AbsListView.LayoutParams(size, size));
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		ImageBean bean = images.get(position);
		String path = bean.isCrop() ? bean.getScropPath() : bean.path;
		Glide.with(context).load(path.startsWith("file://") ? path : "file://" + path).placeholder(R.mipmap.moren_little).into(image);
		return image;
	}
}
