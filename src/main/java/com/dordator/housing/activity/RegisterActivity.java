/*
 * Registers a user with an SMS code and then logs them in automatically. registerButton sends a
 * code request (SECCODE). Its response stores scode and the mobile number it was sent to, and
 * starts a countdown on that button. loginButton validates the form and sends REGISTER, which
 * needs a prior successful code request for the same number. A successful registration stores the
 * uid and sends LOGIN with the same mobile and password. The login response either opens the
 * password-change screen or caches the user data, sets push tags, posts a refresh event and
 * finishes.
 */
package com.dordator.housing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.baidu.android.pushservice.PushManager;
import com.dordator.housing.R;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.crm.activity.TimerService;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.event.EventBus;
import com.dordator.housing.event.UserDataRefreshEvent;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.GetCodeResult;
import com.dordator.housing.http.response.LoginResult;
import com.dordator.housing.http.response.RegisterResult;
import com.dordator.housing.http.send.LoginParam;
import com.dordator.housing.http.send.RegLoginParam;
import com.dordator.housing.http.send.SecCodeParam;
import com.dordator.housing.tools.CountDownTimer;
import com.dordator.housing.tools.DeviceUtils;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.TagUtils;
import com.dordator.housing.tools.ViewClickListener;

import java.util.List;

/**
 * 注册Activity
 */
public class RegisterActivity extends BaseSwipeActivity implements View.OnClickListener {
    @InjectView(value = R.id.back_btn)
    private ImageView backButton;
    @InjectView(value = R.id.register_btn)
    private Button registerButton;
    @InjectView(value = R.id.register_login)
    private Button loginButton;
    @InjectView(value = R.id.inputTel1)
    private EditText phoneInput;
    @InjectView(value = R.id.inputSecCode)
    private EditText secCodeInput;
    @InjectView(value = R.id.inputPaw)
    private EditText passwordInput;
    @InjectView(value = R.id.inputPawSecond)
    private EditText passwordConfirmInput;

    /**
     * Set to this in onCreate and used when storing the uid after registration.
     */
    private Context context3;
    /**
     * Server value from the code response, sent back with the registration request.
     */
    private String scode = null;
    /**
     * Number the code was sent to. It stays null until a code request succeeds, and submit refuses
     * while it is null or differs from the entered number.
     */
    private String mobile = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context3 = this;
        setContentView(R.layout.activity_register);

        backButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        loginButton.setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // 点击返回按钮
        if (v == backButton) {
            // Hides the keyboard before closing so it does not stay on screen over the previous
            // activity.
            ImageUrlUtils.hideKeyboard(this);
            finish();
        } else if (v == registerButton) { // 点击获取验证码
            String phone = phoneInput.getText().toString();
            if (phone == null || phone.equals("")) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if ((phone != null && !phone.equals("")) && !ImageUrlUtils.isValidMobile(phone)) {
                Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT).show();
            } else {
                SecCodeParam param = new SecCodeParam();
                param.mobile = phone.trim();
                RequestManager.getInstance(context).send(param, ServiceMap.SECCODE, 10,this);
            }

        } else if (v == loginButton) { // 点击提交按钮，执行注册，并自动登录操作
            // Checks run in order: phone present, phone format, code present, both passwords
            // present, password format, passwords equal, code obtained, same number. The first
            // failing check shows its toast and stops.
            String phone = phoneInput.getText().toString();
            if (phone == null || phone.equals("")) {
                Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else if ((phone != null && !phone.equals("")) && !ImageUrlUtils.isValidMobile(phone)) {
                Toast.makeText(context, "手机号格式不对", Toast.LENGTH_SHORT).show();
            } else {
                String code = secCodeInput.getText().toString();
                if (code == null || code.equals("")) {
                    Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    String password = passwordInput.getText().toString();
                    String passwordConfirm = passwordConfirmInput.getText().toString();
                    if (password == null || password.equals("") || passwordConfirm == null || passwordConfirm.equals("")) {
                        Toast.makeText(context, "请输入密码！", Toast.LENGTH_SHORT).show();
                    } else if (!ImageUrlUtils.isValidPassword(password)) {
                        Toast.makeText(getApplicationContext(), "请输入数字或字符，长度在6~16之间", Toast.LENGTH_SHORT).show();
                    } else if (!password.equals(passwordConfirm)) {
                        Toast.makeText(context, "两次输入的密码不一致！", Toast.LENGTH_SHORT).show();
                    } else if (mobile == null) {
                        Toast.makeText(context, "验证码无效,请重新获取", Toast.LENGTH_SHORT).show();
                    } else if (!mobile.equals(phone.trim())) {
                        Toast.makeText(context, "请填写收取验证码的手机号，请勿更换号码", Toast.LENGTH_SHORT).show();
                    } else {
                        // 隐藏手机虚拟键盘
                        ImageUrlUtils.hideKeyboard(this);
                        RegLoginParam lp = new RegLoginParam();
                        lp.mobile = phone.trim();
                        lp.pwd = password.trim();
                        lp.code = code.trim();
                        // Sends back the scode saved from the code response, together with the
                        // typed code.
                        lp.scode = scode;
                        RequestManager.getInstance(context).send(lp, ServiceMap.REGISTER, 10,this);
                    }

                }
            }
        }
    }

    /**
     * Only passes the result on to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // 请求验证码接口
        if (task.serviceMap.getApiName().equals(ServiceMap.SECCODE.getApiName())) {
            if (task.isSuccess()) {
                GetCodeResult r = (GetCodeResult) task.result;
                scode = r.scode;
                mobile = r.smobile;
                // 启动计时器
                new CountDownTimer(registerButton).start();
                Toast.makeText(this, "成功发送验证码获取请求！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.REGISTER.getApiName())) { // 注册接口
            if (task.isSuccess()) {
                RegisterResult r = (RegisterResult) task.result;
                //保存本地uid
                PreferUserUtils.getInstance(context3).setUid(r.userinfo.uid);
                Toast.makeText(this, r.msg, Toast.LENGTH_SHORT).show();
                // 自动登录代码
                RegLoginParam lp = (RegLoginParam) task.param;
                ImageUrlUtils.hideKeyboard(this);
                LoginParam ip = new LoginParam();
                ip.mobile = lp.mobile;
                ip.pwd = lp.pwd;
                // The channel id comes from the "CHANNEL" preference and is null when nothing is
                // stored.
                ip.channelId = SharedPrefs.getString(context, "CHANNEL", null);
                ip.flag = 1;
                ip.deviceid = DeviceUtils.getDeviceId(context);
                RequestManager.getInstance(context).send(ip, ServiceMap.LOGIN, 10,this);
            } else {
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        } else if (task.serviceMap.getApiName().equals(ServiceMap.LOGIN.getApiName())) { // 登录接口
            if (task.isSuccess()) {
                LoginResult r = (LoginResult) task.result;
                // When modifypwd is 1, the password-change screen opens with the uid, and no token
                // or user state is cached. Both branches finish this activity.
                if (r.modifypwd == 1) {
                    Intent intent = new Intent(RegisterActivity.this, ModifyPwdActivity.class);
                    intent.putExtra("needModify", true);
                    intent.putExtra("uid", r.uid);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                    // 缓存用户信息---设置本地uid
                    PreferUserUtils.getInstance(context).setUid(r.uid)
                            .setOfficial(r.isofficial)
                            .setState(r.state)
                            .setToken(r.token);


                    // Tags are saved under "BDTAG", then parsed into a list and set on the push
                    // service.
                    if (r.tags != null) {
                        // 重新设置 自定义的 Tag
                        SharedPrefs.putString(getApplicationContext(), "BDTAG", r.tags);
                        List<String> tags = TagUtils.parseTags(r.tags);
                        PushManager.setTags(getApplicationContext(), tags);
                    }
                    // Only accounts with isofficial equal to 1 start TimerService.
                    if (r.isofficial == 1) {
                        Intent intent2 = new Intent(RegisterActivity.this, TimerService.class);
                        startService(intent2);
                    }
                    // Posts UserDataRefreshEvent so registered screens reload the user data.
                    UserDataRefreshEvent event = new UserDataRefreshEvent();
                    EventBus.getDefault().post(event);

                    // RESULT_OK is set only on the normal login path, not when a password change
                    // is required.
                    setResult(RESULT_OK);
                }
                finish();
            } else {
                Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }

        }
    }
}
