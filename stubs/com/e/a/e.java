// Stand-in for a minified sticky-header RecyclerView library (not served by any registry), under
// the names the callers use: the item decoration that leaves room for a header above the first
// item of each group, draws it there, and keeps the current group's header stuck at the top.
package com.e.a;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class e extends RecyclerView.ItemDecoration {

    private final d_2 adapter;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();
    /** Where each header was last drawn, by the position of the item it was drawn for. */
    private final SparseArray<Rect> drawnHeaders = new SparseArray<>();

    public e(d_2 adapter) {
        this.adapter = adapter;
    }

    private boolean startsGroup(int position) {
        return position == 0 || adapter.g(position) != adapter.g(position - 1);
    }

    /** The laid-out header view for the item at position. */
    @SuppressWarnings("unchecked")
    View headerView(RecyclerView parent, int position) {
        long id = adapter.g(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.a(parent);
            adapter.c(holder, position);
            View header = holder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder.itemView;
    }

    /** Drops the cached header views, so that they are built again from the adapter's new data. */
    public void a() {
        headers.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.set(0, headerView(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawnHeaders.clear();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = headerView(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                // Stuck at the top, until the next group's header pushes it up.
                top = Math.max(parent.getPaddingTop(), top);
                for (int j = i + 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && adapter.g(nextPosition) != adapter.g(position)) {
                        int nextHeaderTop = next.getTop() - headerView(parent, nextPosition).getHeight();
                        top = Math.min(top, nextHeaderTop - header.getHeight());
                        break;
                    }
                }
            }
            int left = parent.getPaddingLeft();
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            drawnHeaders.put(position, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    /** The position of the item whose header was drawn under (x, y), or -1. */
    int headerPositionAt(int x, int y) {
        for (int i = 0; i < drawnHeaders.size(); i++) {
            if (drawnHeaders.valueAt(i).contains(x, y)) {
                return drawnHeaders.keyAt(i);
            }
        }
        return -1;
    }

    long headerId(int position) {
        return adapter.g(position);
    }
}
