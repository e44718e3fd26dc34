/*
 * Shows a modal loading dialog with an optional message, offset slightly above the centre of the
 * window. show and dismiss catch framework exceptions so callers can call them in any dialog
 * state: show logs the exception and dismiss drops it silently.
 */
package com.dordator.housing.common.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.dordator.core.log.AppLog;
import com.dordator.housing.R;

public class LoadingDialog extends Dialog {

    private TextView messageView;

    private String message;

    boolean cancelable = true;
    boolean forceShow = false;

    public LoadingDialog(Context context) {
        super(context, R.style.c_DialogLoading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the dialog do not close it; the message from setMessage is applied only
        // here, so it must be set before the first show.
        this.setContentView(R.layout.c_loading);
        this.setCanceledOnTouchOutside(false);
        messageView = (TextView) findViewById(R.id.tv_msg);
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

    }

    @Override
    public void dismiss() {

        // Dismissing a dialog whose window is already gone can throw, and the exception is ignored
        // so callers need not check first.
        try {
            super.dismiss();
        } catch (Exception ignore) {

        }

    }

    @Override
    public void show() {

        // The offset is applied on every call, before the window is displayed.
        applyWindowParams();
        try {
            super.show();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    private void applyWindowParams() {
        // Keeps the current window attributes and shifts y 100 pixels
        // up.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.y = -100;
        getWindow().setAttributes(params);
    }


    public LoadingDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public LoadingDialog setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
        return this;
    }

    /**
     * Returns this for chaining; once onCreate has run, the text view is no longer updated by this
     * method.
     */
    public LoadingDialog setMessage(String msg) {
        this.message = msg;
        return this;
    }
}
