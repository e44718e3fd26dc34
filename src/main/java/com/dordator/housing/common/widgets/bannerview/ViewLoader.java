/*
 * Supplies each banner page as a RelativeLayout holding one full-size, centre-cropped ImageView,
 * and leaves image loading to subclasses.
 */
package com.dordator.housing.common.widgets.bannerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dordator.housing.R;
import com.youth.banner.loader.ImageLoaderInterface;

public abstract class ViewLoader implements ImageLoaderInterface {

    @Override
    public View createImageView(Context context) {
        // Returning the RelativeLayout lets subclasses add overlay views next to the image.
        return createBannerLayout(context);
    }

    /**
     *
     * 在banner页面添加的双层结构，底层适用于播放视频时可以显示缩略图
     *
     */

    public RelativeLayout createBannerLayout(Context context) {
        final RelativeLayout bannerContainer = new RelativeLayout(context);
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Subclasses find the image by this id, so it must stay unique within the page.
        iv.setId(R.id.c_custom_banner_image);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerContainer.addView(iv, imageParams);
        return bannerContainer;
    }
}
