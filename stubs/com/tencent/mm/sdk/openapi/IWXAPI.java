// Stand-in for the WeChat SDK's IWXAPI (old com.tencent.mm.sdk package; the served SDK is
// com.tencent.mm.opensdk): the link to the WeChat app.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {

    boolean isWXAppInstalled();

    /** Hands the request to WeChat; false when it could not be sent. */
    boolean sendReq(PayReq req);

    /** Reads WeChat's answer from the intent that started a wxapi screen and hands it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
