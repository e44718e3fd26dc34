/*
 * Static forwarding wrappers over ToastUtils for confirm dialogs, the loading dialog and toasts.
 */
package com.dordator.housing.common.utils;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 定位、切换城市时的确认框、加载框与提示
 */
public class DialogUtils {

    public static void showConfirmDialog(Context context, DialogInterface.OnClickListener listener,
                                         String message, String positive, String negative) {
        ToastUtils.showConfirmDialog(context, listener, message, positive, negative);
    }

    public static void showLoadingDialog(Context context) {
        ToastUtils.showLoading(context);
    }

    public static void dismissLoadingDialog() {
        // Needs no Context because ToastUtils holds the single loading dialog in a static field,
        // so this closes whichever one any caller showed last.
        ToastUtils.hideLoading();
    }

    public static void showToast(Context context, String message) {
        ToastUtils.showToast(context, message);
    }
}
