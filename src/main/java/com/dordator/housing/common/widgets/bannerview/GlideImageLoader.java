/*
 * Fills banner pages built by ViewLoader from either a MediaBean or a plain path string, loading
 * through ImageLoader with a fixed placeholder. For a MediaBean of media type 1, an extra centred
 * icon view is added, and every ImageView other than the banner image shows the play icon. Any
 * other data type leaves the page unchanged.
 */
package com.dordator.housing.common.widgets.bannerview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.aliyun.video.player.widget.MediaBean;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.R;

public class GlideImageLoader extends ViewLoader {
    /**
     * Drawable resource passed to ImageLoader as the placeholder for every load.
     */
    private int placeholder;

    public GlideImageLoader(int placeholder) {
        this.placeholder = placeholder;
    }


    @Override
    public void displayImage(Context context, Object data, RelativeLayout relativeLayout) {

        // getUrl() supplies the image path and getMediaType() == 1 adds a centred 60dp icon above
        // the banner image.
        if (data instanceof MediaBean) {
            String tempPath = ((MediaBean) data).getUrl();
            if (((MediaBean) data).getMediaType() == 1) {
                ImageView iconView = new ImageView(context);
                RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 60.0F), DensityUtils.dpToPx(context, 60.0F));
                imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                relativeLayout.addView(iconView, imageParams);
            }
            //适配多图
            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                if (relativeLayout.getChildAt(i) instanceof ImageView) {
                    if (R.id.c_custom_banner_image == relativeLayout.getChildAt(i).getId()) {
                        ImageLoader.getInstance().display(context, tempPath.toString(), (ImageView) relativeLayout.getChildAt(i), placeholder);
                    } else {
                        ((ImageView) relativeLayout.getChildAt(i)).setImageResource(R.mipmap.video_play_center);
                    }
                }
            }
        } else if (data instanceof String) {
            String tempPath = (String) data;
            // A plain string only fills the banner image, and other children are left as they are.
            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                if (relativeLayout.getChildAt(i) instanceof ImageView) {
                    if (R.id.c_custom_banner_image == relativeLayout.getChildAt(i).getId()) {
                        ImageLoader.getInstance().display(context, tempPath.toString(), (ImageView) relativeLayout.getChildAt(i), placeholder);
                    }
                }
            }
        }
    }


}
