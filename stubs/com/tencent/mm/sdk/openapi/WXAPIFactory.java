// Stand-in for the WeChat SDK's WXAPIFactory (old com.tencent.mm.sdk package; the served SDK is
// com.tencent.mm.opensdk): payment and sign-in are not rebuilt. The link it makes plays a WeChat
// app in which the user cancels each payment: as WeChat does, it answers by starting the app's
// <package>.wxapi.WXPayEntryActivity with the result (BaseResp.ErrCode.ERR_USER_CANCEL). Only a
// test's own call of answerNextPayment sets another answer, for one payment.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static int nextPayment = BaseResp.ErrCode.ERR_USER_CANCEL;

    /** For tests: the answer of the next payment only (BaseResp.ErrCode.ERR_OK: paid). */
    public static void answerNextPayment(int errCode) {
        nextPayment = errCode;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(EXTRA_ERR_CODE, nextPayment).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                nextPayment = BaseResp.ErrCode.ERR_USER_CANCEL;
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(EXTRA_ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
