package com.dordator.housing.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * The title's back button leaves city choice as the back key does, with the current city.
 */
class CityInfoBackListener implements View.OnClickListener {
    private final CityInfoSelectActivity activity;

    public CityInfoBackListener(CityInfoSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
