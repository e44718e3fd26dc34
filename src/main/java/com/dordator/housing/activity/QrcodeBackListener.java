package com.dordator.housing.activity;

import android.view.View;

/**
 * The title's back button closes my QR code.
 */
class QrcodeBackListener implements View.OnClickListener {
    private final MyQrcodeActivity activity;

    public QrcodeBackListener(MyQrcodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
