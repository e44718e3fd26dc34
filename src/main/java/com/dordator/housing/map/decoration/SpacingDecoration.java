/*
 * Adds spacing to the left and bottom of each item in a three-column RecyclerView grid, and drops
 * the left spacing for the first item of every row.
 */
package com.dordator.housing.map.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    
    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }
    
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // 不是第一个的格子都设一个左边和底部的间距
        outRect.left = spacing;
        outRect.bottom = spacing;
        // 由于每行都只有3个，所以第一个都是3的倍数，把左边距设为0
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            // E.g. positions 0, 3 and 6 get left 0, while position 4 gives 4 % 3 = 1 and keeps
            // left = spacing.
            outRect.left = 0;
        }
    }
}
