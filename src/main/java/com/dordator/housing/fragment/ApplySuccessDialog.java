package com.dordator.housing.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The outcome of applying to become a certified agent: "applySuccess", "hasCode" (an invite
 * code was sent with it) and, on failure, the server's "msg".
 */
public class ApplySuccessDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String message;
        if (args.getBoolean("applySuccess")) {
            message = args.getBoolean("hasCode") ? "申请已提交，认证中" : "申请已提交，等待工作人员联系";
        } else {
            message = args.getString("msg");
        }
        return new AlertDialog.Builder(getActivity()).setTitle("申请成为认证经纪人")
                .setMessage(message).setPositiveButton("确定", null).create();
    }
}
