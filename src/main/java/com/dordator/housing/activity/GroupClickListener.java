package com.dordator.housing.activity;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * One region open at a time: opening a region closes the one open before; a tap on the open one
 * closes it.
 */
class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    private final ChoiceCityActivity activity;

    public GroupClickListener(ChoiceCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (activity.expandedGroup == groupPosition) {
            parent.collapseGroup(groupPosition);
            activity.expandedGroup = -1;
        } else {
            if (activity.expandedGroup >= 0) {
                parent.collapseGroup(activity.expandedGroup);
            }
            parent.expandGroup(groupPosition);
            activity.expandedGroup = groupPosition;
        }
        return true;
    }
}
