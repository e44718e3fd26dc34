/*
 * Binds a list of ImageEntity items to thumbnail cells in a RecyclerView, loading the edited file
 * when an entity has one and its original image path otherwise. Each cell also shows an edited
 * mark when an edited file exists and a border when the entity is checked. A click on the cell's
 * root layout reports the item view and position to an OnItemClickListener. The constructor stores
 * the caller's list itself, so later changes to it show once the adapter is notified.
 */
package com.dordator.housing.me.picture;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.me.R;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * ImageAdapter
 */

public class ImageEditAdapter extends RecyclerView.Adapter<ImageEditAdapter.ImageViewHolder> {

    private static final String TAG = ImageEditAdapter.class.getName();
    private Context context;
    private List<ImageEntity> images;
    private OnItemClickListener listener;   // 事件回调监听

    /**
     * Read once from R.dimen.x2 in pixels and passed as an int, with CornerType.ALL, to the loader
     * for original images only; edited images are loaded without it.
     */
    private float thumbnailSize;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param images  图片数据
     */
    public ImageEditAdapter(Context context, List<ImageEntity> images) {
        // Only the application context is stored, so the field never refers to an activity; the
        // dimension is still read from the context passed in.
        this.context = context.getApplicationContext();
        this.images = images;
        thumbnailSize = context.getResources().getDimension(R.dimen.x2);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 获取item缩略图控件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.me_edit_image_thumbnail_item, parent, false);

        // 返回视图持有者
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, final int position) {
        // 绑定数据
        if (position < images.size()) {

            // 使用原始图片还是编辑过的？
            ImageEntity entity = images.get(position);
            // A null or empty edited path counts as not edited, so the original path is loaded
            // with rounded corners; otherwise the edited path is wrapped in a File and loaded.
            if (TextUtils.isEmpty(entity.getEditedImageFile())) {
                // 加载缩略图
                ImageLoader.getInstance().loadImage(context, images.get(position).getImagePath(), holder.getImageView(), ImageLoader.DEFAULT_PLACEHOLDER, (int) thumbnailSize, RoundedCornersTransformation.CornerType.ALL);
            } else {
                // 加载编辑后的图片
                ImageLoader.getInstance().loadImage(context, new File(entity.getEditedImageFile()), holder.getImageView(), ImageLoader.DEFAULT_PLACEHOLDER);
            }

            // 显示已编辑的标记
            if (!TextUtils.isEmpty(images.get(position).getEditedImageFile())) {
                // INVISIBLE keeps the mark's space in the layout, whereas the border below uses
                // GONE and gives up its space.
                holder.getSelectedView().setVisibility(View.VISIBLE);
            } else {
                holder.getSelectedView().setVisibility(View.INVISIBLE);
            }

            // 是否显示边框
            if (images.get(position).isChecked()) {
                holder.getBorderView().setVisibility(View.VISIBLE);
            } else {
                holder.getBorderView().setVisibility(View.GONE);
            }

            // 设置点击监听
            if (listener != null) {
                // The listener is checked at bind time, so it must be set before cells are bound.
                // The reported view is the item view, not the clicked root layout, and position is
                // the one captured at bind.
                holder.getRootLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(holder.itemView, position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * 设置条目点击监听
     *
     * @param listener 监听对象
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * ViewHolder
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private final FrameLayout rootLayout;   // 根布局
        private final ImageView imageView;      // item图片
        private final ImageView borderView;     // 边框
        private final ImageView selectedView;

        public ImageViewHolder(View view) {
            super(view);
            rootLayout = (FrameLayout) view.findViewById(R.id.edit_image_thumbnail_item_root);
            imageView = (ImageView) view.findViewById(R.id.edit_image_thumbnail_item_img);
            borderView = (ImageView) view.findViewById(R.id.edit_image_thumbnail_item_border);
            selectedView = (ImageView) view.findViewById(R.id.iv_selected);
        }

        public FrameLayout getRootLayout() {
            return rootLayout;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public ImageView getBorderView() {
            return borderView;
        }

        public ImageView getSelectedView() {
            return selectedView;
        }
    }

    /**
     * 点击事件回调接口
     */
    public interface OnItemClickListener {
        void onItemClick(View thumbnailView, int position);
    }
}
