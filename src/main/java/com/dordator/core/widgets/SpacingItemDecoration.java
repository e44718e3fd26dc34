/*
 * Adds a fixed gap between RecyclerView items. The gap goes only between neighbours, so the first
 * row and the first column get none.
 */
package com.dordator.core.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpacingItemDecoration(Context context, @DimenRes int id) {
        // Rounds the dimension to the nearest pixel, e.g. 7.6 px becomes 8.
        spacing = (int) (context.getResources().getDimension(id) + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Holds the adapter position of the view.
        int itemCount = parent.getChildAdapterPosition(view);

        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // This check must come first because GridLayoutManager is a subclass of
        // LinearLayoutManager.
        if (manager instanceof GridLayoutManager) {
            int columnCount = ((GridLayoutManager) manager).getSpanCount();
            // With 3 spans, position 4 sits in row 1, column 1, so it gets both a top and a left
            // gap; position 0 gets neither.
            if ((itemCount / columnCount) != 0) outRect.top = spacing;
            if (itemCount % columnCount != 0)
                outRect.left = spacing;
        } else if (manager instanceof LinearLayoutManager) {
            // 1: vertical orientation
            if (((LinearLayoutManager) manager).getOrientation() == 1) {
                if ((itemCount / 1) != 0)
                    outRect.top = spacing;
            } else {
                // Positions are always below the item count, so every item except position 0 gets
                // a left gap.
                if (manager.getItemCount() != 0 && itemCount % manager.getItemCount() != 0)
                    outRect.left = spacing;
            }
        }
    }
}
