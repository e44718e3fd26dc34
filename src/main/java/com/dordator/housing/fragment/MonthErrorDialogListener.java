/*
 * Closes the month-error dialog when its button is pressed, so the release form stays open for the
 * month to be entered again.
 */
package com.dordator.housing.fragment;

import android.content.DialogInterface;

/**
 * 月份输入错误对话框的“确定”：关闭对话框，重新输入
 */
class MonthErrorDialogListener implements DialogInterface.OnClickListener {
    private final ReleaseHouseFragment fragment;

    MonthErrorDialogListener(ReleaseHouseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the dialog is dismissed; nothing in the fragment is changed here.
        dialog.dismiss();
    }
}
