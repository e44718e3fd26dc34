package com.dordator.housing.fragment;

import android.view.View;

import com.dordator.housing.R;

/**
 * The title's right icon switches the demand tab between its map and its list, and then shows the
 * icon of the other one. The list, whose arguments are the tab's, loads the demands of the area and
 * type that the map shows.
 */
class RightIconClickListener implements View.OnClickListener {
    private final TabIntentFragment fragment;

    public RightIconClickListener(TabIntentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if ("IntentMap".equals(fragment.tabHost.getCurrentTabTag())) {
            IntentFragment map = (IntentFragment) fragment.getChildFragmentManager().findFragmentByTag("IntentMap");
            fragment.args.putBundle("data", map.saveState());
            fragment.rightIcon.setImageResource(R.drawable.map_icon);
            fragment.tabHost.setCurrentTabByTag("IntentList");
        } else {
            fragment.rightIcon.setImageResource(R.drawable.list_btn_img);
            fragment.tabHost.setCurrentTabByTag("IntentMap");
        }
    }
}
