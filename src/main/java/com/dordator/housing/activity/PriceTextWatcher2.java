package com.dordator.housing.activity;

import android.app.Activity;

/**
 * The same two-place decimal rule as AreaTextWatcher, for another number field.
 */
class PriceTextWatcher2 extends AreaTextWatcher {

    public PriceTextWatcher2(Activity activity) {
        super(activity);
    }
}
