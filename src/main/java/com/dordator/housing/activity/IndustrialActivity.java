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
import com.dordator.housing.fragment.HouseIndustrialFragment;
import com.dordator.housing.fragment.HouseListFragment;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.view.DFragmentTabHost;

/**
 * Hosts a map tab and a list tab. The tab bar is hidden, so switching between them happens only in
 * code.
 */
public class IndustrialActivity extends BaseSwipeActivity {

    @InjectView(R.id.indutrial_right_iv)
    ImageView rightButton;
    DFragmentTabHost tabHost;
    Bundle listArgs = new Bundle();
    private int sessionTypeId;
    private SessionPositionInfo sessionInfo;
    private String cityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_industrial);
        sessionInfo = SessionPositionInfo.getInstance();
        if (sessionInfo != null && sessionInfo.getCityid() != null) {
            cityName = sessionInfo.getCityName();
        }
        rightButton.setOnClickListener(rightClickListener);
        tabHost = (DFragmentTabHost) findViewById(R.id.industrial_fragmentTabHosts);
        FragmentManager fm = getSupportFragmentManager();
        tabHost.setup(this, fm, R.id.industrial_tabContent);
        // Tab tags "Map" and "List" identify the two fragments; only the list fragment receives
        // listArgs.
        tabHost.addTab(tabHost.newTabSpec("Map").setIndicator("Map"), HouseIndustrialFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec("List").setIndicator("List"), HouseListFragment.class, listArgs);
        tabHost.getTabWidget().setVisibility(View.GONE);
        tabHost.setOnTabChangedListener(new IndustrialTabChangeListener(this));
        sessionTypeId = sessionInfo.getTypeid();
    }

    /**
     * Starts true, matching the Map tab added first.
     */
    boolean isMapMode = true;

    private View.OnClickListener rightClickListener = new IndustrialRightClickListener(this);

    /**
     * Keys go only to the fragment of the current mode. The method always returns true, so the
     * default back handling of this activity never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        FragmentManager fm = this.getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HouseIndustrialFragment && isMapMode) {
                HouseIndustrialFragment.handleBackKey(keyCode, this);
            } else if (f instanceof HouseListFragment && !isMapMode) {
                ((HouseListFragment) f).onKeyDown(keyCode);
            }
        }
        return true;
    }
}
