package com.dordator.housing.me.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dordator.housing.common.base.activity.BaseDataBindingActivity;
import com.dordator.housing.me.databinding.MeActivityTabBinding;
import com.dordator.housing.me.MeResource;
import com.dordator.housing.me.fragment.TabMeFragment;

/**
 * 个人中心
 */
public class TabMeActivity extends BaseDataBindingActivity<MeActivityTabBinding> {

    @Override
    protected int getLayoutId() {
        return MeResource.LayoutRes.me_activity_tab;
    }

    @Override
    protected void onClick(View v) {

    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle extras = new Bundle();
        TabMeFragment fragment = new TabMeFragment().newInstance(extras);
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        transaction.replace(MeResource.IdRes.me_frame_layout, fragment);
        transaction.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {



    }
}
