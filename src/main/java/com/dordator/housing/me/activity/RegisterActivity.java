/*
 * Drives a phone-number registration screen: a data-bound RegisterForm holds the phone,
 * verification code and two password entries, and click handling sends them to the presenter.
 * Asking for a code validates only the phone, while submitting runs validateInput over every field
 * first and also passes the push client id from CityCache. The presenter answers through the
 * ProfileView callbacks: refresh starts a 60-second countdown on the code button text, showProfile
 * stores the returned user and closes with RESULT_OK, and showInfo hands other results to
 * ContractHelper.
 */
package com.dordator.housing.me.activity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.contract.ContractHelper;
import com.dordator.housing.me.contract.ProfileContract;
import com.dordator.housing.me.databinding.RegisterActivityBinding;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.presenter.UserInfoPresenter2;
import com.dordator.housing.me.R;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.modelc.api.mine.pojo.UserInfo;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.cache.CityCache;

@Route(path = "/me/register")
public class RegisterActivity extends BaseMvpActivity<UserInfoPresenter2, RegisterActivityBinding> implements ProfileContract.ProfileView {
    /**
     * 注册
     */
    private static final String TAG = "RegisterActivity";
    /**
     * Single form instance shared by the layout, through setPresenter in initView, and by the
     * click and validation code, which reads its fields directly.
     */
    private RegisterForm form = new RegisterForm();

    /**
     * 通过这个内部类来绑定数据
     */
    public class RegisterForm extends BaseObservable {

        /**
         * These fields are read straight from the outer activity, so a value counts for validation
         * only once the bound view or a setter has stored it here.
         */
        private String code;
        private String password;
        private String phone;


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
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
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

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_register;
    }

    @Override
    protected void onViewClick(View v) {
        // Each branch is chosen by the clicked view's id; ids with no branch are ignored.
        if (v.getId() == R.id.tv_register_verification) {
            // Only the phone is checked before asking the presenter for a code; an invalid number
            // shows a toast and sends nothing.
            if (AddressUtils.isValidMobile(form.phone)) {
                presenter.updateInfo(this.form.phone, 2);
            } else {
                ToastUtils.showToast(this, "请输入正确手机号");
            }
        } else if (v.getId() == R.id.tv_register_submit) {
            // Nothing is sent unless every check in validateInput passes; a failing check has
            // already shown its own toast.
            if(validateInput()){
                presenter.saveProfile(this.form.phone, this.form.code, this.form.password, this.form.confirmPassword, CityCache.getInstance(this).getPushClientId());
            }
        } else if (v.getId() == R.id.tv_register_agreetment) {
            CcNavigator.openWebView("file:///android_asset/agreement/index.html");
        } else if (v.getId() == R.id.et_register_user_clean) {
            // The three clear buttons empty their field through the setter rather than the field,
            // so the change is announced to the binding.
            form.setPhone("");
        } else if (v.getId() == R.id.et_register_first_clean) {
            form.setPassword("");
        } else if (v.getId() == R.id.et_register_second_clean) {
            form.setConfirmPassword("");
        }
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.includedLayout.toolbar);
        setToolbarTitle("", true);
        // The layout variable named presenter is given the form, not the MVP presenter.
        binding.setPresenter(this.form);
        binding.setHandler(clickHandler);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        ((RegisterActivityBinding)binding).codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each watcher shows its clear button while its field has any text and hides it once
            // the field is empty, for example after deleting the last character.
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0) {
                    ((RegisterActivityBinding)binding).codeclearButton.setVisibility(View.VISIBLE);
                } else {
                    ((RegisterActivityBinding)binding).codeclearButton.setVisibility(View.GONE);
                }
            }
        });
        ((RegisterActivityBinding)binding).phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0) {
                    ((RegisterActivityBinding)binding).phoneclearButton.setVisibility(View.VISIBLE);
                } else {
                    ((RegisterActivityBinding)binding).phoneclearButton.setVisibility(View.GONE);
                }
            }
        });
        ((RegisterActivityBinding)binding).passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().length()>0) {
                    ((RegisterActivityBinding)binding).pwdclearButton.setVisibility(View.VISIBLE);
                } else {
                    ((RegisterActivityBinding)binding).pwdclearButton.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one toast at a
     * time: phone, code, password, confirmation, then whether the two passwords match.
     */
    private boolean validateInput() {
        if (!AddressUtils.isValidMobile(form.phone)) {
            ToastUtils.showToast(this, "请输入正确手机号");
            return false;
        }
        // TextUtils.isEmpty covers both null and "", and any other code needs at least four
        // characters: "123" is rejected, "1234" passes this step.
        if(TextUtils.isEmpty(form.code) || form.code.length()<4) {
            ToastUtils.showToast(this,"请输入正确验证码");
            return false;
        }
        if(!AddressUtils.isValidPassword(form.password)) {
            ToastUtils.showToast(this,"请输入6-12位字母和数字组合的密码");
            return false;
        }
        if(!AddressUtils.isValidPassword(form.confirmPassword)) {
            ToastUtils.showToast(this,"请输入6-12位字母和数字组合的密码");
            return false;
        }
        // Reached only after both passwords passed AddressUtils.isValidPassword, so this step only
        // decides whether the two entries are equal.
        if(!form.password.equals(form.confirmPassword)) {
            ToastUtils.showToast(this,"密码输入不一致");
            return false;
        }
        return true;
    }


    /**
     * Hides the soft keyboard, stops any running countdown, then calls onFinish directly so the
     * code button is put back to its clickable default state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    /**
     * Counts down 60 000 ms in 1 000 ms steps; refresh starts it, and onDestroy cancels it.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.confirmActionText.setClickable(false);
            binding.confirmActionText.setTextColor(ContextCompat.getColor(context,R.color.c_Kcccccc));
            // Whole seconds are shown through integer division, so 42 500 ms left is displayed as
            // "42".
            binding.confirmActionText.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores its colour and prompt text once the
            // countdown ends.
            binding.confirmActionText.setClickable(true);
            binding.confirmActionText.setTextColor(ContextCompat.getColor(context,R.color.c_K464646));
            binding.confirmActionText.setText("获取验证码");
        }
    };

    @Override
    public void refresh() {
        // Starts the countdown when the view is refreshed; the button stays unclickable until
        // onFinish.
        countDownTimer.start();
    }

    @Override
    public void showProfile(BaseData<UserInfo> results) {
        // The returned user data is saved before the result is set, so the caller receiving
        // RESULT_OK can read the stored user.
        ImageUrls.saveUserInfo(results);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showInfo(BaseData results) {
        // Any other result goes to ContractHelper together with this activity.
        ContractHelper.dispatchResult(this,results);
    }

}
