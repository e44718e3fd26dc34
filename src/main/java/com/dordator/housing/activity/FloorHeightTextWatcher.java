package com.dordator.housing.activity;

import android.app.Activity;

/**
 * The same two-place decimal rule as AreaTextWatcher, for another number field.
 */
class FloorHeightTextWatcher extends AreaTextWatcher {

    public FloorHeightTextWatcher(Activity activity) {
        super(activity);
    }
}
