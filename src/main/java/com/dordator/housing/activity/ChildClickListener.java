package com.dordator.housing.activity;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.Map;

/**
 * A tap on a city checks or unchecks it; on "全选" (the first) it checks or unchecks the region's
 * cities with it.
 */
class ChildClickListener implements ExpandableListView.OnChildClickListener {
    private final ChoiceCityActivity activity;

    public ChildClickListener(ChoiceCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Map.Entry<String, Boolean> tapped = activity.cityAdapter.child(groupPosition, childPosition);
        boolean checked = !tapped.getValue();
        if (childPosition == 0) {
            for (Map<String, Boolean> child : activity.checkStates.get(activity.groupNames.get(groupPosition))) {
                child.put(child.keySet().iterator().next(), checked);
            }
        } else {
            tapped.setValue(checked);
        }
        activity.cityAdapter.notifyDataSetChanged();
        return true;
    }
}
