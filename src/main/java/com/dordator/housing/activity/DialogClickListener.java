/*
 * Finishes the explanation activity on click, so any tap on the view it is set on closes the
 * explanation.
 */
package com.dordator.housing.activity;

import android.view.View;

/**
 * A tap on the explanation closes it.
 */
class DialogClickListener implements View.OnClickListener {
    private final DialogActivity activity;

    public DialogClickListener(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
