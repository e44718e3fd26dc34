// Stand-in for the WeChat SDK's WXAPIFactory (old com.tencent.mm.sdk package; the served SDK is
// com.tencent.mm.opensdk): payment and sign-in are not rebuilt. The link it makes plays a WeChat
// app in which the user cancels each payment: as WeChat does, it answers by starting the app's
// <package>.wxapi.WXPayEntryActivity with the result (BaseResp.ErrCode.ERR_USER_CANCEL). Only a
// test's own call of answerNextPayment sets another answer, for one payment; a paid one first
// notifies the app's backend of the request's prepay id, as WeChat does (a POST of prepay_id to
// api_base_url + pay/notify).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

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
                if (nextPayment == BaseResp.ErrCode.ERR_OK) {
                    notifyPaid(context, req.prepayId);
                }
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

    private static void notifyPaid(Context context, String prepayId) {
        try {
            String base = context.getString(context.getResources().getIdentifier("api_base_url", "string", context.getPackageName()));
            HttpURLConnection c = (HttpURLConnection) new URL(base + "pay/notify").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(("prepay_id=" + URLEncoder.encode(prepayId, "UTF-8")).getBytes("UTF-8"));
            Log.d("WXAPIFactory", "notified " + prepayId + ": " + c.getResponseCode());
            c.disconnect();
        } catch (IOException e) {
            Log.w("WXAPIFactory", "notify of " + prepayId + " failed", e);
        }
    }
}
