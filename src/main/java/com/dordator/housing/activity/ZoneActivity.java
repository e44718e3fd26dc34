/*
 * Hosts a zone map tab and a house list tab in a tab host with its bar hidden, so switching
 * happens only through ZoneTabListener and the click listener on zone_right_iv. isMapTab tracks
 * the visible tab and routes key presses to its fragment. The session position supplies the city
 * name and type id.
 */
package com.dordator.housing.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.entity.SessionPositionInfo;
import com.dordator.housing.fragment.HouseListFragment;
import com.dordator.housing.fragment.HouseZoneFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.view.DFragmentTabHost;

public class ZoneActivity extends BaseSwipeActivity {
    DFragmentTabHost tabHost;
    @InjectView(R.id.zone_right_iv)
    ImageView rightImage;

    Bundle listArgs = new Bundle();
    private String cityName = "";

    /**
     * Starts true, matching the first tab added, "Map".
     */
    boolean isMapTab = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zone);
        // cityName is filled only when the session has a city id; typeId is read at the end of
        // onCreate without that check.
        positionInfo = SessionPositionInfo.getInstance();
        if (positionInfo != null && positionInfo.getCityid() != null) {
            cityName = positionInfo.getCityName();
        }
        rightImage.setOnClickListener(rightClickListener);

        tabHost = (DFragmentTabHost) findViewById(R.id.zone_fragmentTabHosts);
        FragmentManager manager = getSupportFragmentManager();
        tabHost.setup(this, manager, R.id.zone_tabContent);
        tabHost.addFragmentTab(tabHost.newTabSpec("Map").setIndicator("Map"), HouseZoneFragment.class, null);
        // The map tab is created without arguments, and the list tab receives the listArgs bundle.
        tabHost.addFragmentTab(tabHost.newTabSpec("List").setIndicator("List"), HouseListFragment.class, listArgs);
        tabHost.getTabWidget().setVisibility(View.GONE);
        tabHost.setOnTabChangedListener(new ZoneTabListener(this));
        typeId = positionInfo.getTypeid();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Keys go to the current tab's fragment: HouseZoneFragment.handleBackKey on the map tab,
        // or HouseListFragment.onKeyDown on the list tab. Returning true consumes every key, back
        // included, so the default back path never closes the activity.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof HouseZoneFragment && isMapTab) {
                HouseZoneFragment.handleBackKey(keyCode, this);
            } else if (fragment instanceof HouseListFragment && !isMapTab) {
                ((HouseListFragment) fragment).onKeyDown(keyCode);
            }
        }
        return true;
    }

    private View.OnClickListener rightClickListener = new ZoneClickListener(this);

    private int typeId;
    private SessionPositionInfo positionInfo;
}
