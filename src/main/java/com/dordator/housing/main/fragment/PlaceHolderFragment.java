/*
 * Supplies a fragment page whose whole view is a single TextView built in code with the fixed text
 * "暂无", with nothing inflated, loaded or listened to.
 */
package com.dordator.housing.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordator.housing.common.base.BaseFragment;

/**
 * <p>
 * 占位布局
 *
 */
public class PlaceHolderFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The label is built with getContext(), which is set here because onCreateView only runs
        // on an attached fragment.
        TextView textview = new TextView(getContext());
        textview.setText("暂无");
        return textview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The three BaseFragment hooks stay empty; the page has no data or listeners.
     */
    @Override
    protected void onLazyLoad() {

    }
}
