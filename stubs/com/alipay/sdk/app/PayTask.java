// Stand-in for Alipay's PayTask (payment is not rebuilt; the served SDK needs Alipay's gateway and
// app, which can't be had here). It plays an Alipay app in which the user cancels each payment
// (resultStatus 6001). Only a test's own call of answerNextPayment sets another answer, for one
// payment; a paid answer ("9000") hands back the order string with success="true", as the result.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String nextPayment = "6001";

    /** For tests: the resultStatus of the next payment only ("9000": paid). */
    public static void answerNextPayment(String resultStatus) {
        nextPayment = resultStatus;
    }

    public PayTask(Activity activity) {
    }

    public synchronized String pay(String orderInfo, boolean isShowPayLoading) {
        String status = nextPayment;
        nextPayment = "6001";
        String result = "9000".equals(status) ? orderInfo + "&success=\"true\"" : "";
        return "resultStatus={" + status + "};result={" + result + "};memo={}";
    }
}
