/*
 * Per-screen holder of one lazily created LoadingDialog, plus toast display, bound to the Context
 * passed in. Each show call reuses that dialog and updates its text and cancelability. It calls
 * show only when the dialog is not already visible.
 */
package com.dordator.housing.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.dordator.housing.common.widgets.LoadingDialog;

/**
 * 页面的加载框与提示：每个页面一个，加载框只建一次。
 */
public class DialogHelper {

    private final Context context;
    private LoadingDialog loadingDialog;

    public DialogHelper(Context context) {
        this.context = context;
    }

    public void showLoading() {
        showDialog(null, 0);
    }

    /**
     * Same as showLoading: default text, and the dialog cannot be cancelled.
     */
    public void showDialog() {
        showDialog(null, 0);
    }

    /**
     * @param message 加载框文字，null 用默认文字
     * @param type    0 不可取消，其他值可按返回键取消
     */
    public void showDialog(String message, int type) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(type != 0);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * @param style Toast 时长，Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     * @param show  false 时不提示
     */
    public void showMessage(String message, int style, boolean show) {
        if (show) {
            // Any style other than LENGTH_LONG, such as 5, falls back to LENGTH_SHORT.
            Toast.makeText(context, message, style == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
