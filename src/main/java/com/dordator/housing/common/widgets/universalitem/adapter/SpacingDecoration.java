/*
 * Gives each grid item spacing pixels below it and to its left, except items whose adapter
 * position is a multiple of spanCount, taken as the first column, which get no left spacing.
 */
package com.dordator.housing.common.widgets.universalitem.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 自定义分割线
 *
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public SpacingDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing;
        outRect.bottom = spacing;
        // First column has no left spacing
        if (parent.getChildAdapterPosition(view) % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
