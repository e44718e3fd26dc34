/*
 * Thin static wrappers that forward toasts and the dial confirmation to ToastUtils unchanged.
 */
package com.dordator.housing.common.utils;

import android.content.Context;

/**
 * 登录、预约页面用的提示与拨号
 */
public class CommonUtils {

    public static void showToast(Context context, String message) {
        ToastUtils.showToast(context, message);
    }

    public static void showToastRes(Context context, int messageRes) {
        ToastUtils.showToast(context, messageRes);
    }

    /**
     * 拨号确认框，见 ToastUtils.callPhone
     */
    public static void callPhone(Context context, Object showTel, Object tel) {
        // Either argument may be text or an Integer string resource id.
        ToastUtils.callPhone(context, showTel, tel);
    }
}
