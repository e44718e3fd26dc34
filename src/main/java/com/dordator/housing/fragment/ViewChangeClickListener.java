/*
 * Opens the floor-by-floor detail activity for the building shown, passing its type id, project
 * id, name and the current space list.
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.view.View;

import com.dordator.housing.activity.FloorDetailActivityNew;

/**
 * The building's view-change button shows the listed spaces floor by floor.
 */
class ViewChangeClickListener implements View.OnClickListener {
    private final SpacesListFragmentNew fragment;

    public ViewChangeClickListener(SpacesListFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), FloorDetailActivityNew.class);
        // Sent as a string, so the type id is read back as a string extra.
        intent.putExtra("typeid", String.valueOf(fragment.typeId));
        intent.putExtra("pjid", fragment.propertyId);
        // The key is spelled "buidingName" and has to match the reader's key exactly.
        intent.putExtra("buidingName", fragment.projectTitle);
        intent.putExtra("houseInfoes", fragment.spaceList);
        fragment.startActivity(intent);
    }
}
