package com.dordator.housing.common.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView 另带一个标记：View 的 tag 被 Glide 占用，记录当前显示的内容（如视频地址）用 imageTag
 */
public class SimpleImageView extends AppCompatImageView {

    private Object imageTag;

    public SimpleImageView(Context context) {
        super(context);
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Object getImageTag() {
        return imageTag;
    }

    public void setImageTag(Object imageTag) {
        this.imageTag = imageTag;
    }
}
