/*
 * Collects the demand sheet's settings through chained calls, then creates and shows a
 * FloorDetailActionSheet3 under the tag "intentSheet". Every setter except setListener writes a
 * static field of FloorDetailActionSheet3, so those values are shared by all sheets and stay until
 * the next write. Only the listener belongs to this builder.
 */
package com.dordator.housing.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dordator.housing.http.response.MapIntentResult.UnderIntentInfo;

import java.util.ArrayList;

/**
 * Fills the demand sheet's shared fields and shows a new sheet (FloorDetailActionSheet3.newInstance).
 */
public class SheetBuilder {
    private final Context context;
    private final FragmentManager fragmentManager;
    private BackHandlerListener listener;

    public SheetBuilder(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public final SheetBuilder setSpaceName(String spaceName) {
        FloorDetailActionSheet3.title = spaceName;
        return this;
    }

    public final SheetBuilder setIntentCount(String count) {
        FloorDetailActionSheet3.intentCount = count;
        return this;
    }

    public final SheetBuilder setDetailCount(String count) {
        FloorDetailActionSheet3.hint = count;
        return this;
    }

    public final SheetBuilder setFooterCount(String count) {
        FloorDetailActionSheet3.label = count;
        return this;
    }

    public final SheetBuilder setType(int type) {
        FloorDetailActionSheet3.typeId = type;
        return this;
    }

    public final SheetBuilder setUnderIntents(ArrayList<UnderIntentInfo> underIntents) {
        FloorDetailActionSheet3.underIntents = underIntents;
        return this;
    }

    public final SheetBuilder setListener(BackHandlerListener listener) {
        this.listener = listener;
        return this;
    }

    public final FloorDetailActionSheet3 build() {
        // Fragment.instantiate creates the sheet through its no-argument constructor with no
        // arguments bundle. The listener is attached before show, so it is in place once the sheet
        // is added.
        FloorDetailActionSheet3 sheet = (FloorDetailActionSheet3) Fragment.instantiate(context,
                FloorDetailActionSheet3.class.getName());
        sheet.setListener(listener);
        sheet.show(fragmentManager, "intentSheet");
        return sheet;
    }
}
