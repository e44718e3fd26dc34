package com.dordator.housing.fragment;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1, posted once the demand map has been moved to a place: loads the demands of the area
 * now shown.
 */
class MessageHandler extends Handler {
    private final IntentFragment fragment;

    public MessageHandler(IntentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && fragment.mapView != null) {
            fragment.requestIntentData(fragment.baiduMap.getMapStatus());
        }
    }
}
