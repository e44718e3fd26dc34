package com.dordator.housing.activity;

import android.widget.Button;

/**
 * The land nature chosen in the land form: the form no longer asks for one.
 */
class LandNatureSelectListener extends OptionSelectListener {

    public LandNatureSelectListener(ReleaseLandActivity activity, Button button, String[] items) {
        super(activity, button, items);
    }

    @Override
    public void getCheckedTexts(int[] which) {
        super.getCheckedTexts(which);
        ((ReleaseLandActivity) activity).isLandDefault = false;
    }
}
