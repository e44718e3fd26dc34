package com.dordator.housing.activity;

import android.widget.Button;

/**
 * The decoration chosen in the office form, which then counts as set.
 */
class DecorateMenuListener extends OptionSelectListener {

    public DecorateMenuListener(ReleaseSpaceActivity activity, Button button, String[] items) {
        super(activity, button, items);
    }

    @Override
    public void getCheckedTexts(int[] which) {
        super.getCheckedTexts(which);
        ((ReleaseSpaceActivity) activity).decorateUnset = false;
    }
}
