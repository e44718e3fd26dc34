package com.dordator.housing.activity;

import android.app.Activity;

/**
 * The same two-place decimal rule as AreaTextWatcher, for another number field.
 */
class PriceTextWatcher extends AreaTextWatcher {

    public PriceTextWatcher(Activity activity) {
        super(activity);
    }
}
