package com.dordator.housing.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dordator.housing.R;
import com.dordator.housing.fragment.HouseZoneFragment;

/**
 * The zone screen's right button switches between the map and the list; the list opens on the area
 * that the map shows, and the icon names the mode that a further tap switches to.
 */
class ZoneClickListener implements View.OnClickListener {
    private final ZoneActivity activity;

    public ZoneClickListener(ZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isMapTab) {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof HouseZoneFragment) {
                    activity.listArgs.putBundle("data", ((HouseZoneFragment) f).getBoundsBundle());
                }
            }
            activity.rightImage.setImageResource(R.drawable.map_icon);
            activity.tabHost.setCurrentTabByTag("List");
        } else {
            activity.rightImage.setImageResource(R.drawable.list_btn_img);
            activity.tabHost.setCurrentTabByTag("Map");
        }
    }
}
