package com.dordator.housing.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * The space map's back button does what the back key does there.
 */
class BackClickListener implements View.OnClickListener {
    private final HouseSoilFragment fragment;

    public BackClickListener(HouseSoilFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        HouseSoilFragment.handleBackKey(KeyEvent.KEYCODE_BACK, fragment.getActivity());
    }
}
