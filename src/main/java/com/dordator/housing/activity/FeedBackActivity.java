/*
 * Collects free-text feedback, checks its length, and sends it with the user id, device type, OS
 * version and app version in one FEEDBACK request. The reply leads either to a blocking success
 * dialog whose button closes the screen, or to a toast with the server message. onClick serves the
 * back and submit buttons and the dialog's button alike.
 */
package com.dordator.housing.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.send.FeedBackParam;
import com.dordator.housing.tools.DeviceUtils;
import com.dordator.housing.tools.EditTextEmotionFilter;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;

/**
 * 界面主要作用 ：意见反馈页面
 */

public class FeedBackActivity extends BaseSwipeActivity implements
        View.OnClickListener {

    @InjectView(id = R.id.common_back_btn_iv)
    private ImageView backButton;

    @InjectView(id = R.id.et_content)
    private EditTextEmotionFilter contentEdit;

    @InjectView(id = R.id.btn_submit)
    private Button submitButton;

    /**
     * Created only after a successful FEEDBACK reply; the dialog_dismiss branch in onClick relies
     * on that order.
     */
    private AlertDialog successDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAndInject(R.layout.activity_feedback, true);
        backButton.setOnClickListener(new ViewClickListener(this));
        submitButton.setOnClickListener(new ViewClickListener(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // The empty check uses the raw text, so input made only of spaces passes it and is
                // then caught by the trimmed-length check below.
                if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                    Toast.makeText(FeedBackActivity.this,
                            "请输入您的宝贵意见", Toast.LENGTH_LONG).show();
                } else {
                    // Needs at least 8 characters after trimming: "  good app  " trims to 8 and is
                    // sent, while "nice!" with 5 is refused with a toast. The text is sent
                    // untrimmed.
                    if (!(contentEdit.getText().toString().trim().length() < 8)) {
                        // 意见反馈
                        FeedBackParam param = new FeedBackParam();
                        param.uid = PreferUserUtils.readString(this, AccountField.UID);
                        param.devicetype = DeviceUtils.getDeviceType();
                        param.version = DeviceUtils.getOsVersion();
                        param.appversion = ImageUrlUtils.getAppVersion(this);
                        param.coneten = contentEdit.getText().toString();
                        RequestManager.getInstance(this).request(param, ServiceMap.FEEDBACK, 10, this);
                    } else {
                        Toast.makeText(FeedBackActivity.this,
                                "我们需要您的宝贵建议，请再多打几个字呗", Toast.LENGTH_LONG).show();
                    }
                }

                break;
            case R.id.dialog_dismiss:
                // Closes the success dialog and then the screen, since the dialog cannot be
                // dismissed any other way.
                successDialog.cancel();
                finish();
                break;
            case R.id.common_back_btn_iv:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        // super runs first for every task; only FEEDBACK replies are handled below.
        super.onTaskComplete(task);
        if (ServiceMap.FEEDBACK.getApiName().equals(task.serviceMap.getApiName())) {
            // 意见反馈
            if (task.isSuccess()) {
                successDialog = new AlertDialog.Builder(this).create();
                View v = LayoutInflater.from(this).inflate(R.layout.dialog_show_view, null);
                successDialog.setView(v, 0, 0, 0, 0);
                Button dismiss = (Button) v.findViewById(R.id.dialog_dismiss);
                TextView tv = (TextView) v.findViewById(R.id.dialog_message);
                tv.setText("意见提交成功!");
                dismiss.setOnClickListener(this);
                // Neither back nor an outside touch closes the dialog, so the user must press its
                // button, which leads to finish().
                successDialog.setCancelable(false);
                successDialog.setCanceledOnTouchOutside(false);
                successDialog.show();
            } else {
                // On failure the result is read as a BaseResult and its msg is shown.
                BaseResult bar = (BaseResult) task.result;
                Toast.makeText(FeedBackActivity.this, bar.msg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
