/*
 * Fixes the setup order for subclasses: arguments are read in onCreate before any view exists, and
 * loadData runs after initViews so it can rely on views being ready.
 */
package com.dordator.core.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fragment 根基类：onCreate 时 initVariables（读参数），
 * onActivityCreated 时 initViews 再 loadData
 */
public abstract class CoreFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariables();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        loadData();
    }

    protected abstract void initVariables();

    protected abstract void initViews();

    protected abstract void loadData();
}
