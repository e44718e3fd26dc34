/*
 * Lays tag views out left to right and wraps to a new line when the next tag would pass the
 * available width. Tags come from a ListAdapter: setAdapter registers an observer, so every data
 * change removes all children and asks the adapter for new views, each given an 8 dp right and
 * bottom margin and a click handler that reports its position. Measuring and layout walk the
 * children with the same wrap rule, so the measured height matches the lines that are placed.
 */
package com.dordator.core.widgets.taglayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 流式标签布局：子视图从左到右排列，一行放不下时换行。
 * 标签由 ListAdapter 提供，数据变化时重建；点击标签回调 {@link OnTagClickListener}。
 */
public class FlowTagLayout extends ViewGroup {

    private ListAdapter adapter;
    /**
     * Observer on the current adapter, kept so it can be unregistered when the adapter is
     * replaced.
     */
    private DataSetObserver observer;
    private OnTagClickListener onTagClickListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(ListAdapter adapter) {
        // The old observer is unregistered first so the old adapter no longer triggers reloads
        // here.
        if (this.adapter != null && observer != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadTags();
                }
            };
            adapter.registerDataSetObserver(observer);
        }
        // Reloads at once, so the new adapter's tags, or none for null, appear without waiting for
        // a data change.
        reloadTags();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    private void reloadTags() {
        // Every reload discards all tag views and builds new ones; getView is passed a null
        // convert view, so nothing is reused.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View child = adapter.getView(i, null, this);
            // 标签之间留 8dp 间距
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // 8 dp rounded to pixels; e.g. at density 3 this is 24.5, truncated to 24.
            int gap = (int) (8 * getResources().getDisplayMetrics().density + 0.5f);
            lp.rightMargin = gap;
            lp.bottomMargin = gap;
            addView(child, lp);
            // position is captured per child, so a click reports the index the tag had when built;
            // the listener field is read at click time, so it can be set after the adapter.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onItemClick(FlowTagLayout.this, child, position);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an unspecified width the limit is effectively infinite, so tags never wrap and all
        // sit on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the parent's spec; measureChildWithMargins takes
            // padding and the child's margins off the room it offers.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A line breaks only if it already holds a tag, so a tag wider than the limit still
            // gets a line to itself; e.g. with limit 300 and 250 used, an 80-wide tag moves to the
            // next line.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // 换行
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is counted after the loop, since inside it lines are only added on a wrap.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY keeps the given width; otherwise the widest line plus padding is used, capped at
        // the given size under AT_MOST.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        // resolveSize fits the content height plus padding to the height spec's mode and size.
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge available to children, in this layout's own coordinates.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap test as onMeasure, but x starts at the left padding and is compared with
            // the right edge inside the padding.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // Each child is placed inside its margins at its measured size.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Only MarginLayoutParams pass, and the generate methods above make them, so the casts in
     * onMeasure and onLayout hold for children added from XML or code.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
