package com.dordator.housing.activity;

import android.app.Dialog;
import android.view.View;

import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.send.OrderCancelParam;

/**
 * The cancel-booking dialog's confirm: cancels the booking on the server (CANCELLIST), whose reply
 * turns the button back to "预约看房".
 */
class CancelOrderListener implements View.OnClickListener {
    private final SpaceDetailsActivity activity;
    private final int orderId;
    private final Dialog dialog;

    public CancelOrderListener(SpaceDetailsActivity activity, int orderId, Dialog dialog) {
        this.activity = activity;
        this.orderId = orderId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        OrderCancelParam param = new OrderCancelParam();
        param.id = orderId;
        RequestManager.getInstance(activity).sendRequest(param, ServiceMap.CANCELLIST, 10, activity);
    }
}
