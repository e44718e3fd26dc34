/*
 * Feeds the city choice activity's region data to an expandable list, reading the activity's
 * collections directly on every call. groupNames orders the regions, groupSpaces gives each
 * region's child count and items, and checkStates holds, per region, a list of one-entry maps from
 * an "id&name" key to a checked flag. Rows are rebuilt from those collections, so changes made to
 * them show after notifyDataSetChanged.
 */
package com.dordator.housing.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Map;

/**
 * Region choice: the regions, each opening its cities ("全选" first) with their check states.
 */
class CityListAdapter extends BaseExpandableListAdapter {
    private final ChoiceCityActivity activity;

    public CityListAdapter(ChoiceCityActivity activity) {
        this.activity = activity;
    }

    /** The child's "id&name" key and its check state. */
    Map.Entry<String, Boolean> child(int groupPosition, int childPosition) {
        String group = activity.groupNames.get(groupPosition);
        // Only the first entry of the child's map is read; setting its value writes back into
        // checkStates, which is how a tap toggles a single city.
        return activity.checkStates.get(group).get(childPosition).entrySet().iterator().next();
    }

    @Override
    public int getGroupCount() {
        return activity.groupNames.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count comes from groupSpaces but rows are drawn from checkStates, so a region with
        // fewer check states than spaces fails inside child().
        return activity.groupSpaces.get(activity.groupNames.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return activity.groupNames.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return activity.groupSpaces.get(activity.groupNames.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view keeps its old text, so the text is set on every call, not only after
            // inflating.
            convertView = LayoutInflater.from(activity).inflate(com.dordator.housing.R.layout.choice_city_group, parent, false);
        }
        ((TextView) convertView).setText(activity.groupNames.get(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(com.dordator.housing.R.layout.choice_city_child, parent, false);
        }
        Map.Entry<String, Boolean> child = child(groupPosition, childPosition);
        // The child layout's root must be a CheckBox for this cast. The key "12&Pudong" shows as
        // "Pudong", and a key with no "&" throws ArrayIndexOutOfBoundsException.
        CheckBox box = (CheckBox) convertView;
        box.setText(child.getKey().split("&")[1]);
        box.setChecked(child.getValue());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
