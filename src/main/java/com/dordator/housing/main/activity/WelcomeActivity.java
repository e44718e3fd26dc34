/*
 * Shows a three-page full-screen welcome pager and records that the welcome has been shown.
 * initView builds three WelcomeFragment pages, numbered 1 to 3 through a "page" argument. It then
 * attaches a page listener, and after that the FragAdapter. On each page selection the listener
 * starts that page's animation, clears the other two and hides both overlay images. After 1510 ms
 * it shows the carousel image for the first two pages, or the enter image for the third.
 */
package com.dordator.housing.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.main.R;
import com.dordator.housing.main.databinding.MainWelcomeActivityBinding;
import com.dordator.housing.main.fragment.WelcomeFragment;
import com.dordator.modelc.cache.CityCache;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/welcome")
public class WelcomeActivity extends BaseDataBindingActivity<MainWelcomeActivityBinding> {

    /**
     * List shared with FragAdapter. Its order gives the pager positions 0 to 2.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept as separate fields so the page listener can start or clear each page's animation
     * directly.
     */
    private WelcomeFragment firstFragment, secondFragment, thirdFragment;

    private static final String FRAGMENT_TAG = "WelcomeFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_welcome;
    }

    @Override
    protected void initWindow() {
        // Hides the status bar for the welcome screens.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initView() {
        // The welcome is marked as shown as soon as the pager is built, before the user swipes.
        CityCache.getInstance(this).setWelcomeShown(true);
        // Each page gets a fresh Bundle, so each fragment keeps its own page number instead of
        // sharing one changing bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("page", 1);
        firstFragment = WelcomeFragment.newInstance(bundle);
        fragments.add(firstFragment);

        bundle = new Bundle();
        bundle.putInt("page", 2);
        secondFragment = WelcomeFragment.newInstance(bundle);
        fragments.add(secondFragment);

        bundle = new Bundle();
        bundle.putInt("page", 3);
        thirdFragment = WelcomeFragment.newInstance(bundle);
        fragments.add(thirdFragment);

        pagerAdapter = new FragAdapter(getSupportFragmentManager(), fragments);

        // A limit of 2 keeps all three pages alive, so the fragment fields stay attached while
        // their animations are started or cleared.
        binding.vpWelcome.setOffscreenPageLimit(2);
        binding.vpWelcome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Both overlays hide at once on any selection, so the previous page's image does
                // not sit over the new page during the 1510 ms delay.
                binding.imgWelcomeEnter.setVisibility(View.GONE);
                binding.ivLooperPic.setVisibility(View.GONE);

                switch (position) {
                    case 0:
                        // Position 0 shows carousel image 1 after 1510 ms, position 1 shows
                        // carousel image 2, and position 2 shows the enter image instead.
                        new Handler().postDelayed(() -> {
                            binding.ivLooperPic.setVisibility(View.VISIBLE);
                            binding.imgWelcomeEnter.setVisibility(View.GONE);
                            binding.ivLooperPic.setImageResource(R.mipmap.main_welcome_carousel_1);
                        }, 1510);
                        firstFragment.startWelcomeAnimation();
                        secondFragment.clearAnimations();
                        thirdFragment.clearAnimations();
                        break;
                    case 1:
                        new Handler().postDelayed(() -> {
                            binding.ivLooperPic.setVisibility(View.VISIBLE);
                            binding.imgWelcomeEnter.setVisibility(View.GONE);
                            binding.ivLooperPic.setImageResource(R.mipmap.main_welcome_carousel_2);
                        }, 1510);
                        firstFragment.clearAnimations();
                        secondFragment.startWelcomeAnimation();
                        thirdFragment.clearAnimations();
                        break;
                    case 2:
                        new Handler().postDelayed(() -> {
                            binding.imgWelcomeEnter.setVisibility(View.VISIBLE);
                            binding.ivLooperPic.setVisibility(View.GONE);
                        }, 1510);
                        firstFragment.clearAnimations();
                        secondFragment.clearAnimations();
                        thirdFragment.startWelcomeAnimation();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.vpWelcome.setAdapter(pagerAdapter);
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void initListener() {
    }

    /**
     * Created in initView and set on the pager after the page listener.
     */
    FragAdapter pagerAdapter;


    /**
     * Serves pages straight from the shared fragment list. getCount is the list's size, which is
     * three here.
     */
    public class FragAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
