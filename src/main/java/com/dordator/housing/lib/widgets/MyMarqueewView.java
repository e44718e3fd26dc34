/*
 * Item decoration that reserves 1 pixel under every row. In onDraw it fills a 1-pixel gray
 * rectangle just below each attached child except the bottom-most one, spanning the list's width
 * inside its padding.
 */
package com.dordator.housing.lib.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 可预订办公室列表的分隔线：每行下面留 1 像素，在行与行之间画一条浅灰线，最后一行下面不画。
 */
public class MyMarqueewView extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xFFE5E5E5;
    private final Paint paint = new Paint();

    public MyMarqueewView() {
        paint.setColor(LINE_COLOR);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The 1-pixel offset applies to every row, the last included, although no line is drawn
        // under the last.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Only attached children are visited. With zero or one child, nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin places the line in the 1-pixel offset area below the
            // child's margin.
            int top = child.getBottom() + params.bottomMargin;
            c.drawRect(left, top, right, top + 1, paint);
        }
    }
}
