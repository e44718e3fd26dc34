// Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout that shows its content
// child and lets the user pull it down to refresh, or up at its end to load more, reporting each to
// the listeners. The members keep the minified names the callers use (see RefreshLayout).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.a.b;
import com.scwang.smartrefresh.layout.a.d;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Translates its first child by the pull distance and draws a line of text in the gap this opens;
 * a drag past the touch slop sets PULLING, a release past triggerDistance sets REFRESHING or
 * LOADING and calls the listener, and n() or o() return LOADING or REFRESHING to IDLE. Unlike the
 * library, which lays out header and footer views and animates between offsets, this stub has
 * neither: the content jumps to each offset at once.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULLING = 1;
    private static final int REFRESHING = 2;
    private static final int LOADING = 3;

    private d refreshListener;
    private b loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean noMoreData;

    private int state = IDLE;
    /** How far the content is moved: down (> 0) for refresh, up (< 0) for load-more. */
    private float offset;
    private float downY;
    private final int touchSlop;
    /** The distance that triggers a refresh or load-more, and where the content waits meanwhile. */
    private final float triggerDistance;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        triggerDistance = 60 * density;
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(resolveSize(content == null ? 0 : content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(content == null ? 0 : content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    private boolean canPullDown() {
        View content = content();
        return refreshEnabled && refreshListener != null && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        return loadMoreEnabled && !noMoreData && loadMoreListener != null && content != null && !content.canScrollVertically(1);
    }

    /** Starts a pull once the finger has moved past the slop in a direction that is offered. */
    private boolean startPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if ((dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp())) {
            state = PULLING;
            downY = ev.getY();
            return true;
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != IDLE) {
            return state == PULLING;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (state == IDLE) {
                    downY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    startPull(ev);
                }
                if (state == PULLING) {
                    // The content follows the finger at half speed, only in the direction pulled.
                    float pulled = (ev.getY() - downY) / 2;
                    if (pulled > 0 && !canPullDown() || pulled < 0 && !canPullUp()) {
                        pulled = 0;
                    }
                    moveContent(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING) {
                    release();
                }
                return true;
        }
        return true;
    }

    /** Ends a pull: far enough starts a refresh or a load-more, otherwise the content goes back. */
    private void release() {
        if (offset >= triggerDistance) {
            state = REFRESHING;
            moveContent(triggerDistance);
            refreshListener.b(this);
        } else if (offset <= -triggerDistance) {
            state = LOADING;
            moveContent(-triggerDistance);
            loadMoreListener.a(this);
        } else {
            state = IDLE;
            moveContent(0);
        }
    }

    /**
     * Sets the offset at once with no animation, where the library animates the rebound, so a
     * finishing call snaps the content straight back to zero.
     */
    private void moveContent(float newOffset) {
        offset = newOffset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (offset > 0) {
            String text = state == REFRESHING ? "正在刷新..." : offset >= triggerDistance ? "释放立即刷新" : "下拉可以刷新";
            canvas.drawText(text, getWidth() / 2f, getPaddingTop() + offset / 2 + textPaint.getTextSize() / 3, textPaint);
        } else if (offset < 0) {
            String text = state == LOADING ? "正在加载..." : offset <= -triggerDistance ? "释放立即加载" : "上拉加载更多";
            canvas.drawText(text, getWidth() / 2f, getHeight() - getPaddingBottom() + offset / 2 + textPaint.getTextSize() / 3, textPaint);
        }
    }

    @Override
    public RefreshLayout a(d listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout a(b listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout a(e listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout e(boolean enabled) {
        refreshEnabled = enabled;
        return this;
    }

    @Override
    public RefreshLayout f(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    @Override
    public RefreshLayout p(boolean enabled) {
        return f(enabled);
    }

    @Override
    public RefreshLayout l(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout n() {
        if (state == LOADING) {
            state = IDLE;
            moveContent(0);
        }
        return this;
    }

    @Override
    public RefreshLayout o() {
        if (state == REFRESHING) {
            state = IDLE;
            moveContent(0);
        }
        return this;
    }
}
