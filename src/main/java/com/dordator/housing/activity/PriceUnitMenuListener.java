package com.dordator.housing.activity;

import android.widget.Button;

/**
 * The price unit or vacancy time chosen in the office form.
 */
class PriceUnitMenuListener extends OptionSelectListener {

    public PriceUnitMenuListener(ReleaseSpaceActivity activity, Button button, String[] items) {
        super(activity, button, items);
    }
}
