/*
 * Binds ImageEntity items to list cells. Each cell loads a square, center-cropped thumbnail with
 * Glide and shows a mark when its item is in selectedItems. Both lists are kept as passed, so the
 * owner changes them and then notifies. Clicks go to the listener with the bound position.
 */
package com.dordator.housing.me.picture;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dordator.housing.me.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Owned by the caller; bindItem only reads it to decide each mark.
     */
    private final List<ImageEntity> selectedItems;

    OnItemClickListener listener;
    private final ArrayList<ImageEntity> items;
    /**
     * Pixel size that Glide decodes each thumbnail to, in both width and height.
     */
    private int thumbSize;


    public ImageAdapter(ArrayList<ImageEntity> list, Context context, int thumbSize, List<ImageEntity> selectedItems) {
        this.context = context;
        this.items = list;
        this.thumbSize = thumbSize;
        this.selectedItems = selectedItems;

    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public ImageViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.me_item_custom_album, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindItem((ImageViewHolder) holder, position);
    }

    public void bindItem(final ImageViewHolder holder, final int position) {

        if (position >items.size()) {
            return;
        }
        // contains uses ImageEntity.equals, so a different object with the same original or edited
        // path also counts as selected.
        if (selectedItems.contains(items.get(position))) {//选中刷新状态
            holder.selectedMark.setVisibility(View.VISIBLE);
        } else {
            holder.selectedMark.setVisibility(View.GONE);
        }
        // An item with no path gets no Glide load.
        if (!TextUtils.isEmpty(items.get(position).getImagePath())) {
            Glide.with(context).load(items.get(position).getImagePath())
                    .override(thumbSize, thumbSize)
                    .centerCrop().into(holder.thumbnail);
        }
        // The listener is attached at bind time, so rows bound before setOnItemClickListener get
        // it only when they are rebound.
        if (listener != null) {

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private ImageView selectedMark;

        public ImageViewHolder(View itemView) {
            super(itemView);
            thumbnail = (ImageView) itemView.findViewById(R.id.item_custom_album_img);
            selectedMark = (ImageView) itemView.findViewById(R.id.item_custom_album_opt);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
