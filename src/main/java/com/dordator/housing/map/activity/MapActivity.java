/*
 * Shows the housing map screen. initView colours the status bar, sets up the toolbar from the data
 * binding, and puts a TabMapFragment into the frame layout. The fragment gets its arguments from
 * the launch intent: coordinates as strings and a type id. initData, initListener and the
 * single-view initView overload are empty.
 */
package com.dordator.housing.map.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.map.R;
import com.dordator.housing.map.binding.MapActivityBinding;
import com.dordator.housing.map.fragment.TabMapFragment;

/**
 * 房源地图
 */
@Route(path = "/map/map")
public class MapActivity extends BaseDataBindingActivity<MapActivityBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.map_activity_map;
    }

    @Override
    protected void initView() {
        // setStatusBarColor exists only from API 21, so older devices keep the theme's status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("房源地图", true);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // source is always 1 from this screen. The intent extras are copied as they are: missing
        // listLat or listLng become null strings, and a missing typeId becomes 0.
        bundle.putInt("source", 1);

        bundle.putString("listLat", getIntent().getStringExtra("listLat"));
        bundle.putString("listLng", getIntent().getStringExtra("listLng"));
        bundle.putInt("typeId", getIntent().getIntExtra("typeId", 0));
        TabMapFragment fragment = new TabMapFragment().newInstance(bundle);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.map_frame_layout, fragment);
        // commitAllowingStateLoss lets the replace go through even after state was saved.
        // executePendingTransactions then runs it straight away, so the fragment is attached
        // before initView returns.
        ft.commitAllowingStateLoss();
        fragmentManager.executePendingTransactions();
    }

    /**
     * An overload, not an override, with no body.
     */
    protected void initView(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
