// Stand-in for the WeChat SDK's WXAPIFactory (old com.tencent.mm.sdk package; the served SDK is
// com.tencent.mm.opensdk): payment and sign-in are not rebuilt, so the link it makes finds no
// WeChat app and sends nothing.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return false;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return false;
            }
        };
    }
}
