/*
 * Phone-and-password sign-in screen. onClick checks the two fields and sends a LOGIN request.
 * onTaskComplete reads the reply and takes one of three paths: it stores the session, registers
 * push tags and posts refresh events, or it sends the user on to CheckCodeActivity or
 * ModifyPwdActivity. Any successful reply closes this screen. Registration is started for result
 * with request code 101, and onActivityResult treats a successful registration like a login by
 * passing RESULT_OK to the caller. Both input fields are emptied in onPause, so coming back always
 * shows a blank form.
 */
package com.dordator.housing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.event.DataChangedEvent;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.LoginResult;
import com.dordator.housing.http.send.LoginParam;
import com.dordator.housing.tools.DeviceUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TagUtils;
import com.dordator.housing.tools.ViewClickListener;

import java.util.List;

/**
 * 登录
 */
public class LoginActivity extends BaseSwipeActivity implements View.OnClickListener {

    @InjectView(value = R.id.back_btn)
    private ImageView backBtn;
    @InjectView(value = R.id.title)
    private TextView titleView;
    @InjectView(value = R.id.right_view)
    private TextView rightView;
    @InjectView(value = R.id.loginBtn)
    private TextView loginBtn;
    @InjectView(value = R.id.inputTel)
    private EditText telInput;
    @InjectView(value = R.id.inputPaw)
    private EditText pwdInput;
    @InjectView(value = R.id.forget_pwd_view)
    private TextView forgetPwdView;

    /**
     * Push tags split from the last login reply that carried tags; null until then.
     */
    private List<String> tags;
    /**
     * Set to this activity in onCreate; the full-login branch of onTaskComplete passes it to
     * PreferUserUtils.
     */
    private Context context2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context2 = this;
        setContentView(R.layout.activity_login);

        titleView.setText("登录");
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("注册");
        // Underline plus anti-aliasing on the paint makes the forgot-password text look like a
        // link.
        forgetPwdView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        forgetPwdView.getPaint().setAntiAlias(true);
        // The back button uses this activity as its listener directly; the other three clicks go
        // through a ViewClickListener built around this activity.
        backBtn.setOnClickListener(this);
        forgetPwdView.setOnClickListener(new ViewClickListener(this));
        rightView.setOnClickListener(new ViewClickListener(this));
        loginBtn.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing on pause means typed credentials are not left on screen when another activity,
        // such as registration or the check-code screen, covers this one.
        telInput.setText("");
        pwdInput.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v == backBtn) {
            finish();
        } else if (v == rightView) {
            Intent intent = new Intent(this, RegisterActivity.class);
            // Request code 101 is the one onActivityResult looks for.
            startActivityForResult(intent, 101);
        } else if (v == loginBtn) {// 登录
            String tel = telInput.getText().toString();
            String pwd = pwdInput.getText().toString();
            // The phone number is checked before the password, so with both empty only the phone
            // prompt is shown.
            if (tel == null || tel.equals("")) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if (pwd == null || pwd.equals("")) {
                Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            } else {
                ImageUrlUtils.hideSoftKeyboard(this);
                LoginParam loginParam = new LoginParam();
                loginParam.mobile = tel;
                loginParam.pwd = pwd;
                // Channel id saved under "CHANNEL"; null is sent when nothing has been stored.
                String channl = SharedPrefs.getString(context, "CHANNEL", null);
                loginParam.channelId = channl;
                loginParam.flag = 1;
                String deviceId = DeviceUtils.getDeviceId(context);
                loginParam.deviceid = deviceId;
                // The reply arrives in onTaskComplete and is picked out by the LOGIN api name.
                RequestManager.getInstance(context).sendRequest(
                        loginParam, ServiceMap.LOGIN, 10, this);
            }
        } else if (v == forgetPwdView) {// 忘记密码
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Acts only on RESULT_OK from the registration screen (code 101): it hides the keyboard,
     * passes RESULT_OK on to whoever started this screen and closes. Any other result leaves the
     * login form open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 101) {
            ImageUrlUtils.hideSoftKeyboard(this);
            this.setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        if (task.serviceMap.getApiName().equals(ServiceMap.LOGIN.getApiName())) {
            if (task.isSuccess()) {
                LoginResult loginResult = (LoginResult) task.result;
                // Replies are routed by tests made in order. ifauth 1 with modifypwd 0 is a full
                // login. ifauth 0 goes to code verification whatever modifypwd is. Otherwise
                // modifypwd 1 forces a password change. Example: ifauth 1 with modifypwd 1 fails
                // the first two tests and opens ModifyPwdActivity.
                if (loginResult.ifauth == 1 && loginResult.modifypwd == 0) {
                    Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                    PreferUserUtils preferUserUtils = PreferUserUtils
                            .getInstance(context2);
                    // Session fields are written in one chain; MyCollectActivity later reads the
                    // uid back through PreferUserUtils.
                    preferUserUtils.setUid(loginResult.uid)
                            .setOfficial(loginResult.isofficial)
                            .setState(loginResult.state)
                            .setToken(loginResult.token);
                    // The raw tag string is saved under "BDTAG", then split into a list and
                    // registered with the push service for this device.
                    if (loginResult.tags != null) {
                        SharedPrefs.putString(getApplicationContext(), "BDTAG",
                                loginResult.tags);
                        tags = TagUtils.splitTags(loginResult.tags);
                        PushManager.setTags(getApplicationContext(), tags);
                    }

                    // Only official accounts (isofficial 1) start TimerService.
                    if (loginResult.isofficial == 1) {
                        startService(new Intent(this, TimerService.class));
                    }

                    // Notifies bus listeners that user data and shared data changed, before the
                    // result is set and the screen closes.
                    UserDataRefreshEvent event2 = new UserDataRefreshEvent();
                    EventBus.getDefault().post(event2);

                    DataChangedEvent event = new DataChangedEvent();
                    EventBus.getDefault().post(event);
                    // Only this branch sets RESULT_OK. The other branches finish with Android's
                    // default cancelled result, so the caller sees success only for a complete
                    // login.
                    this.setResult(RESULT_OK);
                } else if (loginResult.ifauth == 0) {
                    Intent intent = new Intent(this, CheckCodeActivity.class);
                    // Mobile and password are read from the LoginParam that was sent, so they
                    // match what the server checked even if onPause has cleared the fields in the
                    // meantime.
                    LoginParam loginParam = (LoginParam) task.param;
                    intent.putExtra("mobile", loginParam.mobile);
                    intent.putExtra("pwd", loginParam.pwd);
                    intent.putExtra("modifypwd", loginResult.modifypwd);
                    startActivity(intent);
                } else if (loginResult.modifypwd == 1) {
                    Intent intent = new Intent(this, ModifyPwdActivity.class);
                    intent.putExtra("needModify", true);
                    // The uid and token go as extras because this branch does not store them in
                    // PreferUserUtils.
                    intent.putExtra("uid", loginResult.uid);
                    intent.putExtra("token", loginResult.token);
                    startActivity(intent);
                }
                // Runs for every successful reply, including one that matches no branch (e.g.
                // ifauth 2, modifypwd 0), which closes the screen with no follow-up.
                finish();
            } else {
                // On failure the server's msg is shown and the form stays open for another try.
                BaseResult result = task.result;
                Toast.makeText(this, result.msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
