package com.dordator.housing.view;

import android.view.View;

/**
 * A tap on the shaded space below an open tab's content closes it.
 */
class ExpandTabContentClickListener implements View.OnClickListener {
    private final ExpandTabView view;

    ExpandTabContentClickListener(ExpandTabView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.dismissPopup();
    }
}
