/*
 * Shows a single title line inflated from its own layout; setTitle changes its text.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordator.core.utils.ViewUtils;
import com.dordator.housing.R;

public class TitleItemView extends LinearLayout {
    private TextView titleText;

    public TitleItemView(Context context) {
        this(context, null, 0);
    }

    public TitleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * The layout is attached to this view, so titleText is ready for setTitle once construction
     * ends.
     */
    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.c_universa_item_title, this, true);
        titleText = (TextView) ViewUtils.findView(inflate, R.id.tv_title);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }
}
