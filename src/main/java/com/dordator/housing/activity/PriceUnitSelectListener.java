/*
 * Reuses OptionSelectListener's behaviour for the shop form's price-unit button and also declares
 * MenuActionCallback, with no code of its own.
 */
package com.dordator.housing.activity;

import android.widget.Button;

import com.dordator.housing.view.MenuActionCallback;

/**
 * The shop form's price unit.
 */
class PriceUnitSelectListener extends OptionSelectListener implements MenuActionCallback {

    public PriceUnitSelectListener(ReleaseStoreActivity activity, Button button, String[] items) {
        super(activity, button, items);
    }
}
