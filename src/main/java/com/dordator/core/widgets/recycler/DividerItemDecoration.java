/*
 * Draws a drawable as a line between the items of a RecyclerView that uses a LinearLayoutManager,
 * either under each item or to the right of each one. getItemOffsets reserves the drawable's
 * intrinsic height or width after every item, and onDraw paints the drawable into that gap for
 * each child on screen. drawFirst and drawLast can hide the line under certain items at the start
 * of the list.
 */
package com.dordator.core.widgets.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {


    /**
     * These equal LinearLayoutManager's own HORIZONTAL and VERTICAL values.
     */
    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;

    private final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;

    /**
     * Set by the caller, not read from the layout manager; it decides both the draw method and the
     * direction of the offset.
     */
    private int orientation;

    /**
     * Given in dp, converted with DisplayUtils.dp2px at draw time and used only by drawVertical.
     */
    private int leftPadding = 0;
    private int rightPadding = 0;
    private boolean drawFirst = true;
    private boolean drawLast = true;
    private Context context;

    public DividerItemDecoration(Context context, int orientation) {
        this.context = context;
        // Reads the theme's android:listDivider drawable; the TypedArray is recycled once the
        // drawable has been taken.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this.context = context;
        divider = ContextCompat.getDrawable(context, drawableId);
        setOrientation(orientation);
    }

    public boolean isDrawFirst() {
        return drawFirst;
    }

    public void setDrawFirst(boolean drawFirst) {
        this.drawFirst = drawFirst;
    }

    public boolean isDrawLast() {
        return drawLast;
    }

    public void setDrawLast(boolean drawLast) {
        this.drawLast = drawLast;
    }

    public void setOrientation(int orientation) {
        // Rejects anything other than 0 or 1, so onDraw's else branch only ever sees HORIZONTAL.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    public DividerItemDecoration setLeftPadding(int dp) {
        this.leftPadding = dp;
        return this;
    }

    public DividerItemDecoration setRightPadding(int dp) {
        this.rightPadding = dp;
        return this;
    }

    public void setDivider(int drawableId) {
        divider = ContextCompat.getDrawable(context, drawableId);
    }

    /**
     * 获取LinearLayoutManager
     */
    private LinearLayoutManager getLinearLayoutManager(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        LinearLayoutManager linearLayoutManager = null;
        // GridLayoutManager extends LinearLayoutManager, so it also passes; any other manager
        // gives null and nothing is drawn.
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        }
        return linearLayoutManager;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    //绘制纵向item分割线
    public void drawVertical(Canvas c, RecyclerView parent) {
        // The line spans the parent's inner width, narrowed further by the dp paddings.
        final int left = parent.getPaddingLeft() + DisplayUtils.dp2px(parent.getContext(), leftPadding);
        final int right = parent.getWidth() - parent.getPaddingRight() - DisplayUtils.dp2px(parent.getContext(), rightPadding);
        final int childCount = parent.getChildCount();

        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(parent);
        if (linearLayoutManager == null) return;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView mParent = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts below the child's bottom margin, e.g. bottom 300, margin 4 and a 2
            // px drawable give y 304 to 306.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            // Zero bounds hide the line for this child. The checks treat child i as position first
            // + i. As a result, drawFirst governs the line under position 0, and drawLast governs
            // the line under position 1, whether that item is child 1 or child 0.
            if (i == 0 && first == 0 && !drawFirst) {
                divider.setBounds(0, 0, 0, 0);
            }
            if (i == 1 && first == 0 && !drawLast) {
                divider.setBounds(0, 0, 0, 0);
            }
            if (i == 0 && first == 1 && !drawLast) {
                divider.setBounds(0, 0, 0, 0);
            }
            divider.draw(c);
        }
    }

    //绘制横向item分割线
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        LinearLayoutManager linearLayoutManager = getLinearLayoutManager(parent);
        if (linearLayoutManager == null) return;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line sits to the right of each child, after its right margin, and is as wide as
            // the drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            // Uses the same hiding rules as drawVertical, with the same child and position checks.
            if (i == 0 && first == 0 && !drawFirst) {
                divider.setBounds(0, 0, 0, 0);
            }
            if (i == 1 && first == 0 && !drawLast) {
                divider.setBounds(0, 0, 0, 0);
            }
            if (i == 0 && first == 1 && !drawLast) {
                divider.setBounds(0, 0, 0, 0);
            }
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (orientation == VERTICAL) {
            // Reserves room after every item, including the last, for the line drawn in onDraw.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());

        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }


}
