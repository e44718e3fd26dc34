/*
 * Sets up the base swipe-refresh layout with a pull-up footer that has an arrow, a spinner and
 * text, and attaches pull-down and push-up listeners that are given this instance. A caller can
 * also choose a custom pull-down header. Callers register a PullRefreshListener and, when loading
 * ends, call setCompleteRefresh. That method uses the inherited loadingMore flag to decide whether
 * to reset the footer or stop the header refresh. The header views exist only after
 * setMySelfRefreshHeaderView(true).
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dordator.housing.R;

public class DSwipeRefreshLayout extends SuperSwipeRefreshLayout {
    ImageView headerArrow, footerArrow;
    boolean mySelfHeader = false;
    ProgressBar headerProgress, footerProgress;
    TextView headerText, footerText;
    PullRefreshListener refreshListener;

    public DSwipeRefreshLayout(Context context) {
        // Passing null attrs means only the base class's default settings apply.
        this(context, null);
    }

    public DSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Off by default. setMySelfRefreshHeaderView turns it back on when it installs its own
        // header.
        setTargetScrollWithLayout(false);
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_layout_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.footer_pb_view);
        footerArrow = (ImageView) footerView.findViewById(R.id.footer_image_view);
        footerText = (TextView) footerView.findViewById(R.id.footer_text_view);
        // The footer starts in its idle state: arrow shown, spinner hidden and prompt text set.
        footerProgress.setVisibility(ProgressBar.GONE);
        footerArrow.setVisibility(ImageView.VISIBLE);
        footerArrow.setImageResource(R.mipmap.down_arrow);
        footerText.setText("上拉加载更多...");
        setFooterView(footerView);

        // Both listeners are given this instance, so through its package-private fields they can
        // reach the header and footer views and refreshListener.
        setOnPullRefreshListener(new DSwipePullRefreshListener(this));

        setOnPushLoadMoreListener(new DSwipePushLoadMoreListener(this));


        setDefaultCircleBackgroundColor(getResources().getColor(R.color.themered));
        setDefaultCircleProgressColor(getResources().getColor(R.color.white));
    }

    //设置刷新时动作的回调接口
    public final void setOnRefreshListener(final PullRefreshListener refreshListener) {
        // Only stores the callback in a package-private field.
        this.refreshListener = refreshListener;
    }

    /**
     * 完成刷新操作
     */
    public final void setCompleteRefresh() {
        // loadingMore comes from the base class. When it is set, the pull-up load is finished;
        // otherwise the pull-down refresh is.
        if (loadingMore) {
            setCompletePullUpRefresh();
        } else {
            setCompletePullDownToRefresh();
        }
    }

    public final void setCompletePullUpRefresh() {
        // Puts the footer back in its idle state before load-more is switched off.
        footerArrow.setVisibility(ImageView.VISIBLE);
        footerProgress.setVisibility(ProgressBar.GONE);
        setLoadMore(false);
    }

    public final void setCompletePullDownToRefresh() {
        setRefreshing(false);
        // headerProgress exists only after setMySelfRefreshHeaderView(true), hence the null check.
        if (headerProgress != null) {
            headerProgress.setVisibility(ProgressBar.GONE);
        }
    }


    public void setPullDownToEnable(boolean enable) {
        pullDownEnabled = enable;
    }

    public void setPullUpEnable(boolean enable) {
        pullUpEnabled = enable;
    }

    /**
     * Passing false only records the flag and leaves any custom header already installed in place.
     */
    public void setMySelfRefreshHeaderView(boolean mySelfHeader) {
        this.mySelfHeader = mySelfHeader;
        if (mySelfHeader) {
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.refresh_layout_head, null);
            headerProgress = (ProgressBar) headerView.findViewById(R.id.pb_view);
            headerText = (TextView) headerView.findViewById(R.id.text_view);
            headerText.setText("下拉刷新");
            headerArrow = (ImageView) headerView.findViewById(R.id.image_view);
            headerArrow.setVisibility(ImageView.VISIBLE);
            headerArrow.setImageResource(R.mipmap.down_arrow);
            headerProgress.setVisibility(ProgressBar.GONE);
            setHeaderView(headerView);
            setTargetScrollWithLayout(true);
        }
    }
}
