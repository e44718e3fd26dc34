/*
 * Maps the shop form's two-position switch onto the activity's isControl flag. Position 2 gives 1,
 * and any other position, including 1, gives 0.
 */
package com.dordator.housing.activity;

import com.dordator.housing.view.OnCustomSeekBarChangeListener;

/**
 * The shop form's operating switch: 1 in business (iskongzhi 0), 2 vacant (iskongzhi 1).
 */
class ExclusiveSwitchListener implements OnCustomSeekBarChangeListener {
    private final ReleaseStoreActivity activity;

    public ExclusiveSwitchListener(ReleaseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositionChanged(int newPosition) {
        activity.isControl = newPosition == 2 ? 1 : 0;
    }
}
