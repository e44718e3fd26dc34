/*
 * Hosts TabMeFragment inside me_frame_layout, passing it an empty argument Bundle, and does
 * nothing else.
 */
package com.dordator.housing.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.me.databinding.MeActivityTabBinding;
import com.dordator.housing.me.R;
import com.dordator.housing.me.fragment.TabMeFragment;

/**
 * 个人中心
 */
public class TabMeActivity extends BaseDataBindingActivity<MeActivityTabBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_tab;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle extras = new Bundle();
        TabMeFragment fragment = new TabMeFragment().newInstance(extras);
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        // replace drops any fragment already in the container, so repeated setup never stacks
        // copies.
        transaction.replace(R.id.me_frame_layout, fragment);
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss();
        // Runs the pending transaction immediately, so the fragment is attached before initView
        // returns.
        fragmentManager.executePendingTransactions();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {



    }
}
