/*
 * Shows the selected photos as grid cells, each loaded by Glide from a local File. A cropped photo
 * shows its cropped file; any other photo shows its original path. setPhotos replaces the list but
 * does not redraw by itself.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.cropimg.PhotoModel;
import com.dordator.housing.tools.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布页的照片网格：已选的照片（添加照片是页面上另一个按钮）
 */
public class PhotoGridAdapter extends BaseAdapter {

	private List<? extends PhotoModel> photos;
	private final Context context;

	public PhotoGridAdapter(List<PhotoModel> photos, Context context, GridView grid) {
		this.photos = photos;
		this.context = context;
	}

	public PhotoGridAdapter(Context context, GridView grid) {
		// Starts with an empty list, so getCount is 0 before photos are set.
		this(new ArrayList<PhotoModel>(), context, grid);
	}

	public void setPhotos(List<? extends PhotoModel> photos) {
		this.photos = photos;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		// Params are set only on a new view; a recycled cell keeps the ones it already has.
		if (image.getLayoutParams() == null) {
			// MATCH_PARENT fills the column's width; the height is DensityUtils.dpToPx of 80.
			image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 80)));
		}
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		PhotoModel photo = photos.get(position);
		// Passing a File lets Glide read the local file without a URI prefix.
		Glide.with(context).load(new File(photo.isCropped() ? photo.getCroppedPath() : photo.getPath()))
				.placeholder(R.mipmap.moren_little).into(image);
		return image;
	}
}
