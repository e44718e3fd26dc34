/*
 * Binds ImageEntity items as picture cells plus a footer. Items whose type is 1 use the footer
 * layout and show their description, and all others use the picture layout. getDataItemType
 * collapses the item type to 0 or 1 and getLayoutId picks the layout from that, while convert
 * switches on the raw type. A picture cell without a path shows an example image and hides its
 * close icon. A cell with a path loads a rounded image and shows a close icon whose listener
 * carries the row position.
 */
package com.dordator.housing.common.widgets.universalitem.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.ImageEntity;
import com.dordator.core.datamodel.ImageFlag;
import com.dordator.core.utils.ImageLoader;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.core.widgets.recycler.BaseViewHolder;
import com.dordator.housing.R;
import com.dordator.modelc.prefs.ImageUrls;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片选择适配器
 *
 */
public class PictureAdapter extends BaseRecyclerAdapter<ImageEntity> {

    public PictureAdapter(List<ImageEntity> data) {
        super(data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ImageEntity model, int position) {
        // Only types 0 and 1 are bound here; an item of any other type gets the picture layout,
        // but no branch runs for it.
        switch (model.getItemType()) {
            case 0:
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_opinion_img);
                ImageView closeImageView = (ImageView) baseViewHolder.getView(R.id.item_opinion_close_img);
                if (TextUtils.isEmpty(model.getPath())) {
                    closeImageView.setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.c_opinion_example);
                } else {
                    // Remote paths go through ImageUrls.getImageUrl before loading, while local
                    // paths load as given. getFlag() must be non-null whenever the path is set.
                    if (model.getFlag().equals(ImageFlag.REMOTE)) {
                        ImageLoader.getInstance().loadRoundedImage(BaseApplication.getInstance(),  ImageUrls.getImageUrl(model.getPath()), imageView,
                                ImageLoader.DEFAULT_IMAGE, 10, RoundedCornersTransformation.CornerType.ALL);
                    } else {
                        ImageLoader.getInstance().loadRoundedImage(BaseApplication.getInstance(), model.getPath(), imageView,
                                ImageLoader.DEFAULT_IMAGE, 10, RoundedCornersTransformation.CornerType.ALL);
                    }
                    closeImageView.setVisibility(View.VISIBLE);
                    closeImageView.setOnClickListener(new ItemClickListener(position));
                }
                break;
            case 1: // Footer
                TextView textView=(TextView) baseViewHolder.getView(R.id.tv_title_desc);
                // An empty description leaves the footer text as the layout or a recycled view
                // already had it.
                if(!TextUtils.isEmpty(model.getDescription())){
                    textView.setText(model.getDescription());
                }
                break;

        }

    }

    @Override
    protected int getDataItemType(int position) {
        // For example, type 1 maps to view type 1, while types 0 and 2 both map to 0.
        return data.get(position).getItemType() == 1 ? 1 : 0;

    }

    @Override
    public int getLayoutId(int viewType) {
        int layoutId = R.layout.c_item_picture;
        if (viewType == 1) {
            layoutId = R.layout.c_universa_item_select_fotter_image;
        }
        return layoutId;
    }
}
