/*
 * Hosts the two login methods as pages of a ViewPager under a CommonTabLayout. initView builds the
 * fragments, each tagged with its title, and builds the tab entries from the same TITLES array, so
 * tab index and page index line up. initListener keeps tabs and pages in step in both directions.
 * The close image finishes the screen. A result from registration also finishes it when it came
 * back OK and the user is now logged in.
 */
package com.dordator.housing.me.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.me.R;
import com.dordator.housing.me.adapter.ViewPagerLoginAdapter;
import com.dordator.housing.me.databinding.MeLoginActivityBinding;
import com.dordator.housing.me.fragment.MobileLoginFragment;
import com.dordator.housing.me.fragment.UserLoginFragment;
import com.dordator.housing.me.tab.TabEntity;
import com.dordator.modelc.prefs.ImageUrls;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录：两个页签，密码登录（UserLoginFragment）和验证码登录（MobileLoginFragment）。
 * 登录成功由各页签关闭本页；注册成功（请求码 1）后已登录，也关闭本页。
 */
@Route(path = "/me/login")
public class LoginActivity extends BaseDataBindingActivity<MeLoginActivityBinding> {

    /**
     * 注册页的请求码，见 UserLoginFragment
     */
    private static final int REQUEST_REGISTER = 1;

    /**
     * Order matters: index 0 is the password page and index 1 the code page, matching the
     * fragments added in initView.
     */
    private static final String[] TITLES = {"密码登录", "验证码登录"};

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_login;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        // In the binding, this handler is attached only to the close image.
        binding.setViewModel(clickHandler);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(withTitle(new UserLoginFragment(), TITLES[0]));
        fragments.add(withTitle(new MobileLoginFragment(), TITLES[1]));
        binding.viewPager.setAdapter(new ViewPagerLoginAdapter(getSupportFragmentManager(), fragments));

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : TITLES) {
            tabs.add(new TabEntity(title));
        }
        binding.tabLayout.setIconVisible(false);
        binding.tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.c_K202020));
        binding.tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.c_K999999));
        binding.tabLayout.setIndicatorColor(ContextCompat.getColor(this, R.color.c_Kdabc79));
        binding.tabLayout.setTabData(tabs);
    }

    @Override
    protected void initListener() {
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager, and the page listener below moves the tab when
                // the user swipes, so each control keeps the other in sync.
                binding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.setCurrentTab(position);
            }
        });
    }

    @Override
    protected void onViewClick(View v) {
        if (v == binding.closeImage) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: the result is from registration, it was OK, and ImageUrls.isLogin
        // reports a login. A cancelled registration leaves the login screen open.
        if (requestCode == REQUEST_REGISTER && resultCode == RESULT_OK && ImageUrls.isLogin()) {
            finish();
        }
    }

    /**
     * 页签标题放在 "title" 参数里，ViewPagerLoginAdapter.getPageTitle 读它
     */
    private static Fragment withTitle(Fragment fragment, String title) {
        // A fresh Bundle replaces any earlier arguments, so each fragment carries just its title.
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }
}
