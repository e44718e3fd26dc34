/*
 * Hosts a three-page swipe screen for one property. The ids read from the launching Intent are
 * packed into one Bundle, and that Bundle is given to each of three fragments, which a ViewPager
 * shows in order. A RadioGroup of three tabs and the pager keep each other in step: tab ids map to
 * page indices 0, 1 and 2 in both directions. Two header buttons either finish this screen or post
 * a BackAllEvent on the EventBus.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.dordator.housing.R;
import com.dordator.housing.adapter.FragmentViewPagerAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.base.PreloadBaseFragment;
import com.dordator.housing.event.BackAllEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.fragment.HouseDetailFragment;
import com.dordator.housing.fragment.RatingFragment;
import com.dordator.housing.fragment.SpacesListFragmentNew;
import com.dordator.housing.git.inject.InjectView;

import java.util.ArrayList;

/**
 * 楼盘详情页面
 *
 * @Description:楼盘详情页面
 */

public class HouseDetailActivity extends BaseSwipeActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    @InjectView(value = R.id.activity_houseD_back)
    private ImageView backBtn;
    @InjectView(value = R.id.activity_houseD_backAll)
    private ImageView backAllBtn;

    @InjectView(value = R.id.Activity_houseD_viewPager)
    private ViewPager viewPager;
    @InjectView(value = R.id.activity_houseD_rg)
    private RadioGroup tabGroup;

    /**
     * Read from the "wyid" extra; it is null when the extra is absent and is passed on to the
     * fragments as is.
     */
    private String propertyId;
    /**
     * Read from the "kjid" extra; it is null when the extra is absent.
     */
    private String kjId;

    /**
     * From the "typeid" extra, falling back to 1 when the Intent has none.
     */
    private int  typeId;

    /**
     * The order of the adds in onCreate sets each fragment's page index, and both tab handlers
     * rely on it: 0 is HouseDetailFragment, 1 is SpacesListFragmentNew and 2 is RatingFragment.
     */
    ArrayList<PreloadBaseFragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_detail);
        propertyId = getIntent().getStringExtra("wyid");
        typeId=getIntent().getIntExtra("typeid",1);
        kjId = getIntent().getStringExtra("kjid");
        fragments = new ArrayList<>();

        //传递参数
        Bundle bundle = new Bundle();
        bundle.putString("wyid", propertyId);
        bundle.putString("kjid", kjId);

        bundle.putInt("typeid",typeId);
        fragments.add(HouseDetailFragment.newInstance(bundle));
        fragments.add(SpacesListFragmentNew.newInstance(bundle));
        fragments.add(RatingFragment.newInstance(bundle));
        // With three pages, a limit of 2 keeps every page within reach of any current page, so no
        // page is dropped from the pager while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));


        tabGroup.setOnCheckedChangeListener(this);
        viewPager.setOnPageChangeListener(this);
        backBtn.setOnClickListener(this);
        backAllBtn.setOnClickListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Tab ids map to page indices in the same order that onPageSelected maps them back.
        // Changing one mapping without the other leaves the tab and the page out of step.
        switch (checkedId) {
            case R.id.activity_houseD_bt1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.activity_houseD_bt2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.activity_houseD_bt3:
                viewPager.setCurrentItem(2);
                break;

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs after a swipe or after setCurrentItem from a tab. Checking the matching tab fires
        // onCheckedChanged, which asks for the page already shown. A position beyond 2 matches no
        // case and leaves the tabs unchanged.
        switch (position) {
            case 0:
                tabGroup.check(R.id.activity_houseD_bt1);
                break;
            case 1:
                tabGroup.check(R.id.activity_houseD_bt2);
                break;
            case 2:
                tabGroup.check(R.id.activity_houseD_bt3);
                break;

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_houseD_back:
                // Closes only this screen.
                this.finish();
                break;
            case R.id.activity_houseD_backAll:
                // The event carries no data; its effect depends on whichever subscribers are
                // registered with this EventBus.
                BackAllEvent backAllEvent=new BackAllEvent();
                EventBus.getDefault().post(backAllEvent);
                break;
        }
    }



}
