/*
 * Tracks two flags so onLazyLoad fires at most once per view, and only when the view exists, the
 * visible hint is true and the fragment is not hidden. Each of the three visibility-related
 * callbacks re-checks, so whichever arrives last triggers the load.
 */
package com.dordator.housing.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dordator.core.net.RequestManager;

/**
 * Fragment 基类：视图建好后依次调用 initListener、initData；
 * 第一次对用户可见时（ViewPager 的 setUserVisibleHint 或 show/hide 切换）调用一次 onLazyLoad。
 */
public abstract class BaseFragment extends Fragment {

    private boolean viewCreated;
    private boolean lazyLoaded;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        initListener();
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is visible from the start and gets no later visibility callback.
        checkLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // May arrive before the view exists; viewCreated is then false and the load waits for
        // onActivityCreated.
        checkLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkLazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Reset so a view rebuilt after returning from the back stack loads again.
        lazyLoaded = false;
    }

    @Override
    public void onDestroy() {
        RequestManager.getInstance().cancel(getRequestTag());
        super.onDestroy();
    }

    private void checkLazyLoad() {
        if (viewCreated && !lazyLoaded && getUserVisibleHint() && !isHidden()) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    /**
     * 请求标签，离开页面时按它取消未完成的请求
     */
    public String getRequestTag() {
        return getClass().getName() + "@" + Integer.toHexString(hashCode());
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    /**
     * 第一次可见时调用一次
     */
    protected void onLazyLoad() {
    }
}
