/*
 * Builds a FloorDetailActionSheet fragment through a chain of calls: init makes the argument
 * bundle, setListener stores the callback, and show creates the sheet with those arguments, passes
 * it the callback and shows it under a fixed tag.
 */
package com.dordator.housing.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * Builds and shows a FloorDetailActionSheet (FloorDetailActionSheet.create).
 */
class FloorDetailSheetBuilder {
    private final Context context;
    private final FragmentManager fragmentManager;
    private HouseInCallback listener;
    Bundle arguments;

    public FloorDetailSheetBuilder(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * An existing bundle is kept, so calling init again doesn't lose entries already put into
     * arguments.
     */
    public final FloorDetailSheetBuilder init() {
        if (arguments == null) {
            arguments = new Bundle();
        }
        return this;
    }

    public final FloorDetailSheetBuilder setListener(HouseInCallback listener) {
        this.listener = listener;
        return this;
    }

    public final FloorDetailActionSheet show() {
        FloorDetailActionSheet sheet = (FloorDetailActionSheet) Fragment.instantiate(context,
                FloorDetailActionSheet.class.getName(), arguments);
        sheet.setCallback(listener);
        sheet.show(fragmentManager, "floorDetailSheet");
        return sheet;
    }
}
