/*
 * Draws the theme's list divider after each visible child of a RecyclerView driven by a
 * LinearLayoutManager. getItemOffsets reserves the divider's intrinsic size after each item, and
 * onDraw paints the divider into that gap. Both choose rows or columns from the layout manager's
 * orientation, which they look up on every call.
 */
package com.dordator.housing.home.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These alias the LinearLayoutManager constants so that getOrientation's result can be
     * compared with them directly.
     */
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    public DividerItemDecoration(Context context) {
        // Reads android:listDivider from the context's theme. The TypedArray is recycled as soon
        // as the drawable is taken, as the API requires.
        final TypedArray array = context.obtainStyledAttributes(ATTRS);
        divider = array.getDrawable(0);
        array.recycle();
    }

    /**
     * Retrieves the {@link LinearLayoutManager#setOrientation(int) orientation} from the {@link LinearLayoutManager}.
     *
     * @param parent The RecyclerView containing the divider.
     * @return {@link #HORIZONTAL} or {@link #VERTICAL}.
     * @throws IllegalStateException If the {@link RecyclerView.LayoutManager} is not a {@link LinearLayoutManager}.
     */
    private int getOrientation(RecyclerView parent) {
        LinearLayoutManager layoutManager;
        try {
            layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        } catch (ClassCastException e) {
            // A non-linear layout manager fails here with an explanatory message instead of a bare
            // ClassCastException.
            throw new IllegalStateException("DividerDecoration can only be used with a LinearLayoutManager.", e);
        }
        return layoutManager.getOrientation();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (getOrientation(parent) == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Draws horizontal bars spanning the padded width, one below each attached child.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int childTop = child.getBottom();
            // The bar starts under the child's bottom margin, is never placed above the top
            // padding, and is cut off at the bottom padding. For example, bottom 200, bottomMargin
            // 8 and intrinsic height 2 give bounds from 208 to 210.
            childTop = Math.max(top, childTop + params.bottomMargin);
            int childBottom = Math.min(bottom, childTop + divider.getIntrinsicHeight());
            divider.setBounds(left, childTop, right, childBottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int childLeft = child.getRight();
            // This mirrors the vertical case turned sideways: the bar starts to the right of the
            // child's right margin, is as wide as the divider's intrinsic width, and is clamped to
            // the padded area.
            childLeft = Math.max(left, childLeft + params.rightMargin);
            int childRight = Math.min(right, childLeft + divider.getIntrinsicWidth());
            divider.setBounds(childLeft, top, childRight, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (getOrientation(parent) == VERTICAL) {
            // Reserves the intrinsic height below each item (vertical) or the intrinsic width to
            // its right (horizontal); drawVertical and drawHorizontal paint into exactly this
            // space.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
