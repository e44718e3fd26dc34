package com.dordator.housing.activity;

import android.widget.Button;

/**
 * The land nature chosen in the land form.
 */
class LandNatureSelectListener extends OptionSelectListener {

    public LandNatureSelectListener(ReleaseLandActivity activity, Button button, String[] items) {
        super(activity, button, items);
    }
}
