// Stand-in for a minified sticky-header RecyclerView library (not served by any registry), under
// the names the callers use: a touch listener that reports taps on the headers that decoration e
// draws.
package com.e.a;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class f implements RecyclerView.OnItemTouchListener {

    /** Told which header was tapped. */
    public interface a {
        void a(View header, int position, long headerId);
    }

    private final RecyclerView recyclerView;
    private final e decoration;
    private final GestureDetector tapDetector;
    private a listener;

    public f(RecyclerView recyclerView, e decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
        this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                int position = f.this.decoration.headerPositionAt((int) event.getX(), (int) event.getY());
                if (position == -1) {
                    return false;
                }
                if (listener != null) {
                    listener.a(f.this.decoration.headerView(f.this.recyclerView, position), position,
                            f.this.decoration.headerId(position));
                }
                return true;
            }
        });
    }

    /** Sets the header tap listener. */
    public void a(a listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
        return tapDetector.onTouchEvent(event);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent event) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
