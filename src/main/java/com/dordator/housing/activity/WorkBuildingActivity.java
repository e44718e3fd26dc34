/*
 * Switches between a map view (HouseSoilFragment) and a list view (HouseListFragment) held as two
 * tabs of a DFragmentTabHost whose tab strip is hidden. The top-right button is the only switch;
 * it flips mapMode and changes tab by tag. Before switching to the list it stores the map's search
 * bounds under "data" in tabArgs, the same Bundle object registered as the List tab's arguments.
 * onKeyDown uses mapMode to pass key events to whichever fragment is active.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.fragment.HouseListFragment;
import com.dordator.housing.fragment.HouseSoilFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.view.DFragmentTabHost;

import java.util.List;

/**
 * 地图/列表两个标签页切换的楼盘页面
 */
public class WorkBuildingActivity extends BaseSwipeActivity {
    DFragmentTabHost tabHost;
    private int typeId;

    /**
     * Argument bundle given to the List tab in onCreate; the toggle writes the map bounds into it
     * before showing the list.
     */
    Bundle tabArgs = new Bundle();

    private String cityName = "";
    private SessionPositionInfo positionInfo;
    @InjectView(id = R.id.common_right_iv)
    ImageView rightButton;
    /**
     * Starts true to match the Map tab, which is added first and so shown first.
     */
    boolean mapMode = true;

    /***
     * 右上角的点击事件
     **/
    private View.OnClickListener rightClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mapMode) {
                mapMode = !mapMode;
                // the list opens on the area that the map shows
                for (Fragment f : getSupportFragmentManager().getFragments()) {
                    if (f instanceof HouseSoilFragment) {
                        tabArgs.putBundle("data", ((HouseSoilFragment) f).getSearchBounds());
                    }
                }
                rightButton.setImageResource(R.drawable.map_icon);
                tabHost.setCurrentTabByTag("List");
            } else {
                mapMode = !mapMode;
                rightButton.setImageResource(R.drawable.list_btn_img);
                tabHost.setCurrentTabByTag("Map");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_linear);
        tabHost = (DFragmentTabHost) findViewById(R.id.fragmentTabHosts);
        new HouseSoilFragment();

        positionInfo=SessionPositionInfo.getInstance();
        if (positionInfo != null && positionInfo.getCityid() != null) {
            // cityName stays "" unless the session position info has a city id.
            cityName = positionInfo.getCityName();
        }

        rightButton.setOnClickListener(rightClickListener);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        
        tabHost.setup(this, supportFragmentManager, R.id.tabContent);

        tabHost.addFragmentTab(tabHost.newTabSpec("Map").setIndicator("Map"), HouseSoilFragment.class, null);
        tabHost.addFragmentTab(tabHost.newTabSpec("List").setIndicator("List"), HouseListFragment.class, tabArgs);

        // With the tab strip hidden, tabs change only through the right button.
        tabHost.getTabWidget().setVisibility(View.GONE);
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
            }

        });

        typeId = positionInfo.getTypeid();
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	    // 按当前模式把按键事件交给地图或列表fragment处理
    	    List<Fragment> f = getSupportFragmentManager().getFragments();
    	    for (Fragment fm : f) {
    	        // Every attached fragment is visited, but only the type matching the current mode
    	        // acts; the map side goes through a static handler given this activity.
    	        if (fm instanceof HouseSoilFragment&&mapMode) {
    	        	HouseSoilFragment.handleBackKey(keyCode,this);
    	        } else if (fm instanceof HouseListFragment&&!mapMode)
    	        	 ((HouseListFragment) fm).onKeyDown(keyCode);
    	    }
            // Every key is reported as handled, so the activity's default key handling, such as
            // finishing on back, never runs here.
            return true;
    	}
}
