/*
 * Adds a fixed gap between RecyclerView items without a gap at the outer edges. In a grid, each
 * item below the first row gets a top offset and each item after the first column gets a left
 * offset. In a linear list, each item after the first gets a top or left offset, depending on
 * orientation.
 */
package com.dordator.housing.me.picture;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    public SpaceItemDecoration(Context context, @DimenRes int spacingId) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 7.6 becomes 8.
        this.spacing = (int) (context.getResources().getDimension(spacingId) + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            int spanCount = glm.getSpanCount();
            // With spanCount 3, position 4 is in row 1 and column 1, so it gets both a top and a
            // left gap; position 3 gets only a top gap.
            if (position / spanCount != 0) {
                outRect.top = spacing;
            }
            if (position % spanCount != 0) {
                outRect.left = spacing;
            }

        } else if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            if (llm.getOrientation() == LinearLayoutManager.VERTICAL) {
                if (position / 1 != 0) {
                    outRect.top = spacing;
                }
            } else {
                int hszie = lm.getItemCount();
                // For positions 0 to itemCount-1 this is non-zero for every item but the first.
                if (position % hszie != 0) {
                    outRect.left = spacing;
                }
            }
        }
    }
}
