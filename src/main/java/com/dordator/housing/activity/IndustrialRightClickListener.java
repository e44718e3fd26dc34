package com.dordator.housing.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dordator.housing.R;
import com.dordator.housing.fragment.HouseIndustrialFragment;

/**
 * The industrial screen's right button switches between the map and the list; the list opens on the area
 * that the map shows, and the icon names the mode that a further tap switches to.
 */
class IndustrialRightClickListener implements View.OnClickListener {
    private final IndustrialActivity activity;

    public IndustrialRightClickListener(IndustrialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isMapMode) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HouseIndustrialFragment) {
                    activity.listArgs.putBundle("data", ((HouseIndustrialFragment) f).getBoundsBundle());
                }
            }
            activity.rightButton.setImageResource(R.drawable.map_icon);
            activity.tabHost.setCurrentTabByTag("List");
        } else {
            activity.rightButton.setImageResource(R.drawable.list_btn_img);
            activity.tabHost.setCurrentTabByTag("Map");
        }
    }
}
