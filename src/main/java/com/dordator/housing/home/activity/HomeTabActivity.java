/*
 * Hosts TabHomeFragment inside home_frame_layout; the fragment is swapped in during initView, and
 * no other data or listeners are set up.
 */
package com.dordator.housing.home.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.TabBinding;
import com.dordator.housing.home.fragment.TabHomeFragment;

public class HomeTabActivity extends BaseDataBindingActivity<TabBinding> {

    private static final String TAG = "HomeTabActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_tab;
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void initView() {
        binding.setPresenter(clickHandler);
        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle=new Bundle();
        // newInstance is called on a throwaway instance with an empty Bundle, and its return value
        // is the fragment that gets placed.
        TabHomeFragment fragment = new TabHomeFragment().newInstance(bundle);
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.home_frame_layout, fragment);
        // commitAllowingStateLoss avoids an exception if state was already saved, and
        // executePendingTransactions makes the fragment attached before initView returns.
        ft.commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
