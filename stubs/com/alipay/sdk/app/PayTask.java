// Stand-in for Alipay's PayTask (payment is not rebuilt; the served SDK needs Alipay's gateway and
// app, which can't be had here). It plays an Alipay app in which the user cancels each payment
// (resultStatus 6001). Only a test's own call of answerNextPayment sets another answer, for one
// payment; a paid answer ("9000") first notifies the app's backend of the order string's trade, as
// Alipay does (a POST of out_trade_no to api_base_url + pay/notify), then hands back the order
// string with success="true", as the result.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class PayTask {

    private static String nextPayment = "6001";
    private final Activity activity;

    /** For tests: the resultStatus of the next payment only ("9000": paid). */
    public static void answerNextPayment(String resultStatus) {
        nextPayment = resultStatus;
    }

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        String status = nextPayment;
        nextPayment = "6001";
        if ("9000".equals(status)) {
            for (String field : orderInfo.split("&")) {
                if (field.startsWith("out_trade_no=")) {
                    notifyPaid(field.substring("out_trade_no=".length()));
                }
            }
        }
        String result = "9000".equals(status) ? orderInfo + "&success=\"true\"" : "";
        return "resultStatus={" + status + "};result={" + result + "};memo={}";
    }

    private void notifyPaid(String tradeNo) {
        try {
            String base = activity.getString(activity.getResources().getIdentifier("api_base_url", "string", activity.getPackageName()));
            HttpURLConnection c = (HttpURLConnection) new URL(base + "pay/notify").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(("out_trade_no=" + URLEncoder.encode(tradeNo, "UTF-8")).getBytes("UTF-8"));
            Log.d("PayTask", "notified " + tradeNo + ": " + c.getResponseCode());
            c.disconnect();
        } catch (IOException e) {
            Log.w("PayTask", "notify of " + tradeNo + " failed", e);
        }
    }
}
