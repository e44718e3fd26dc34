/*
 * Resets a forgotten password by SMS in two round trips through UserInfoPresenter. The send-code
 * button checks the phone and asks for a code, and refresh then starts a 60-second countdown that
 * locks that button. The submit button checks phone, code and both passwords and calls
 * loadAccount. Success arrives in showAccount, which shows a toast, sets RESULT_OK and finishes.
 * The ForgetPwdForm is bound two-way to the layout, and the clear buttons empty fields through its
 * setters. onDestroy cancels the timer so its ticks stop touching the binding once the screen is
 * gone.
 */
package com.dordator.housing.me.activity;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.AccountContract;
import com.dordator.housing.me.databinding.ForgetPwdBinding;
import com.dordator.housing.me.presenter.UserInfoPresenter;
import com.dordator.housing.me.presenter.VerifyPresenter;
import com.dordator.modelc.api.mine.pojo.UserInfo;

/**
 * 找回密码：手机号收验证码，再设置新密码。成功后带 RESULT_OK 返回登录页。
 */
@Route(path = "/me/forgetpassword")
public class ForgetPwdActivity extends BaseMvpActivity<UserInfoPresenter, ForgetPwdBinding>
        implements AccountContract.AccountView {

    private ForgetPwdForm form = new ForgetPwdForm();

    /**
     * 获取验证码后 60 秒倒计时，期间按钮不可点
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        // Runs about once a second. Setting clickable false on every tick keeps the button locked
        // for the whole minute. The label shows whole seconds by integer division, so 59400 ms
        // becomes "59s".
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCodeButton.setClickable(false);
            binding.sendCodeButton.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.c_Kcccccc));
            binding.sendCodeButton.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Restores the button's clickable state, colour and original label once the minute
            // ends.
            binding.sendCodeButton.setClickable(true);
            binding.sendCodeButton.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.c_Kdabc79));
            binding.sendCodeButton.setText("获取验证码");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_forgetpwd;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("找回密码", true);
        binding.setPresenter(form);
        binding.setCallback(clickHandler);
    }

    @Override
    protected void onViewClick(View v) {
        if (v == binding.clearPhone) {
            form.setPhone("");
        } else if (v == binding.clearNewPassword) {
            form.setNewPassword("");
        } else if (v == binding.clearConfirmPassword) {
            form.setConfirmPassword("");
        } else if (v == binding.sendCodeButton) {
            // The phone is checked before any request, so an invalid number only shows a toast and
            // never starts the countdown.
            if (AddressUtils.isValidMobile(form.phone)) {
                // 3 是找回密码的短信类型（1 登录，2 注册）
                presenter.updateInfo(form.phone, VerifyPresenter.CODE_THREE);
            } else {
                ToastUtils.showToast(this, "请输入正确手机号");
            }
        } else if (v == binding.submitButton) {
            if (validateInput()) {
                hideKeyboard();
                presenter.loadAccount(form.phone, form.code, form.newPassword, form.confirmPassword);
            }
        }
    }

    /**
     * Checks stop at the first failure: a valid mobile number, a code of at least 4 characters, a
     * new password of 6 to 16 characters, then a matching confirmation. For example, code "123"
     * fails with the verification-code toast before the passwords are looked at.
     */
    private boolean validateInput() {
        if (!AddressUtils.isValidMobile(form.phone)) {
            ToastUtils.showToast(this, "请输入正确手机号");
            return false;
        }
        if (TextUtils.isEmpty(form.code) || form.code.length() < 4) {
            ToastUtils.showToast(this, "请输入正确验证码");
            return false;
        }
        if (TextUtils.isEmpty(form.newPassword) || form.newPassword.length() < 6 || form.newPassword.length() > 16) {
            ToastUtils.showToast(this, "请输入6-16位新密码");
            return false;
        }
        if (!form.newPassword.equals(form.confirmPassword)) {
            ToastUtils.showToast(this, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks that would otherwise update the
        // button of a finished activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * 验证码已发出，开始倒计时
     */
    @Override
    public void refresh() {
        // Called once the code request has succeeded. The countdown keeps the button locked until
        // onFinish.
        countDownTimer.start();
    }

    /**
     * Required by AccountView but does nothing here; only showAccount's result matters to this
     * screen.
     */
    @Override
    public void showInfo(BaseData<UserInfo> resp) {
    }

    /**
     * 密码已重置，回到登录页用新密码登录
     */
    @Override
    public void showAccount(BaseData<UserInfo> resp) {
        ToastUtils.showToast(this, "密码已重置，请用新密码登录");
        // RESULT_OK tells the screen that started this one that the reset succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 与布局双向绑定的表单，setter 通知各自的 BR id
     */
    public class ForgetPwdForm extends BaseObservable {
        private String phone;
        private String code;
        private String newPassword;
        private String confirmPassword;

        @Bindable
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        @Bindable
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            notifyPropertyChanged(BR.code);
        }

        @Bindable
        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
            notifyPropertyChanged(BR.password);
        }

        @Bindable
        public String getConfirmPassword() {
            return confirmPassword;
        }

        public void setConfirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
            notifyPropertyChanged(BR.confirmPassword);
        }
    }
}
