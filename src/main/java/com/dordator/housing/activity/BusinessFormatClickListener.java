/*
 * Hands the format tapped in the picker's grid straight to the picker activity, which keeps it as
 * the selection; this listener keeps no state of its own.
 */
package com.dordator.housing.activity;

import com.dordator.housing.data.BusinessFormat;
import com.dordator.housing.view.OnChildClickListener;

/**
 * The format chosen (or cleared) in the picker's grid.
 */
class BusinessFormatClickListener implements OnChildClickListener {
    private final BusinessFormatSelectActivity activity;

    public BusinessFormatClickListener(BusinessFormatSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(BusinessFormat format) {
        activity.setSelectedFormat(format);
    }
}
