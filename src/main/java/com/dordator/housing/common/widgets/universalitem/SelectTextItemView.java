/*
 * Shows a form row with a title, a value text, a required marker, an optional right arrow and a
 * divider, all inflated from one layout in the constructor. Every setter works on the child views
 * that initView looks up, so those lookups must succeed before any setter is used. The setters
 * only push text, visibility and sizes onto those children.
 */
package com.dordator.housing.common.widgets.universalitem;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.ViewUtils;
import com.dordator.housing.R;

public class SelectTextItemView extends LinearLayout {
    private TextView requireValueText;
    private TextView titleText;
    private TextView valueText;
    private ImageView arrowView;
    private View dividerView;
    private RelativeLayout preferenceWrapper;

    public SelectTextItemView(Context context) {
        this(context, null, 0);
    }

    public SelectTextItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectTextItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.c_universa_item_select_text, this, true);
        preferenceWrapper = (RelativeLayout) ViewUtils.findView(inflate, R.id.preference_wrapper);
        requireValueText = (TextView) ViewUtils.findView(inflate, R.id.tv_require_value);
        titleText = (TextView) ViewUtils.findView(inflate, R.id.tv_title);
        valueText = (TextView) ViewUtils.findView(inflate, R.id.tv_value);
        arrowView = (ImageView) ViewUtils.findView(inflate, R.id.ivRightArrow);
        dividerView = ViewUtils.findView(inflate, R.id.halving);
    }

    /**
     * The value goes through DensityUtils.dp2px before it becomes the wrapper's height. The
     * existing layout params are edited in place, so requestLayout is needed for the change to
     * show.
     */
    public void setHeight(int height) {
        preferenceWrapper.getLayoutParams().height = DensityUtils.dp2px(getContext(), (float) height);
        preferenceWrapper.requestLayout();
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setRequireValueVisible(int visible) {
        requireValueText.setVisibility(visible);
    }

    public SelectTextItemView setTitle(String title) {
        this.titleText.setText(title);
        return this;
    }

    public void setValue(String value) {
        valueText.setText(value);
    }

    /**
     * res is applied as the arrow's background, not its image source, and the arrow is made
     * visible either way.
     */
    public void setIvRightArrow(int res) {
        arrowView.setVisibility(View.VISIBLE);
        arrowView.setBackgroundResource(res);
    }

    public void setIvRightArrow() {
        arrowView.setVisibility(View.VISIBLE);
    }

    /**
     * The one value sets both sides, giving a square arrow. The cast means the arrow's parent in
     * the layout must be a LinearLayout.
     */
    public void setIvRightArrowSize(int width) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowView.getLayoutParams();
        layoutParams.height = width;
        layoutParams.width = width;
        arrowView.setLayoutParams(layoutParams);
    }

    public void setIsHalving(boolean isHalving) {
        if (isHalving)
            dividerView.setVisibility(View.VISIBLE);
        else
            dividerView.setVisibility(View.GONE);
    }

    /**
     * A non-null drawable goes to the right of the title with x6 padding. Null clears all four
     * compound drawables.
     */
    public void setTitleLable(Drawable res) {
        if (res != null) {
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, res, null);
            titleText.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.x6));
        } else {
            titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
