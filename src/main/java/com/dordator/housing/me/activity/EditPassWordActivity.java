/*
 * Lets a signed-in user change the password. The layout edits a PasswordForm through two-way
 * binding, and onViewClick either empties one field through its setter or, on submit, checks the
 * form. A valid form goes to ModifyInfoPresenter.loadReport with type 3, the new password, the old
 * password and the phone held in AccountCache. The presenter reports success through refresh,
 * which closes the screen.
 */
package com.dordator.housing.me.activity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.ReportContract;
import com.dordator.housing.me.databinding.EditPassWordBinding;
import com.dordator.housing.me.presenter.ModifyInfoPresenter;
import com.dordator.modelc.cache.AccountCache;

/**
 * 修改密码：原密码、新密码、确认新密码。提交后修改成功即关闭页面。
 */
@Route(path = "/me/editpassword")
public class EditPassWordActivity extends BaseMvpActivity<ModifyInfoPresenter, EditPassWordBinding>
        implements ReportContract.ReportView {

    /**
     * 修改资料的类型：1 姓名，2 公司名称，3 密码
     */
    private static final int TYPE_PASSWORD = 3;

    /**
     * One form lives as long as the activity. initView hands it to the layout, and validateInput
     * reads its fields directly.
     */
    private PasswordForm form = new PasswordForm();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_edit_password;
    }

    @Override
    protected void initView() {
        // setStatusBarColor exists only from Lollipop (API 21), so older devices keep the default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("修改密码", true);
        binding.setPresenter(form);
        binding.setCallback(clickHandler);
    }

    @Override
    protected void onViewClick(View v) {
        if (v == binding.oldPasswordClear) {
            form.setOldPassword("");
        } else if (v == binding.newPasswordClear) {
            form.setNewPassword("");
        } else if (v == binding.confirmPasswordClear) {
            form.setConfirmPassword("");
        } else if (v == binding.submitButton) {
            // Nothing is sent unless every check passes, and the first failing check shows its own
            // toast.
            if (validateInput()) {
                hideKeyboard();
                presenter.loadReport(TYPE_PASSWORD, form.newPassword, form.oldPassword,
                        AccountCache.getInstance().getPhone());
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: old password present, new password of 6
     * to 16 characters, then a matching confirmation. For example, a new password "12345" fails
     * the length check, so a mismatched confirmation is not reported yet.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(form.oldPassword)) {
            ToastUtils.showToast(this, "请输入原密码");
            return false;
        }
        if (TextUtils.isEmpty(form.newPassword) || form.newPassword.length() < 6 || form.newPassword.length() > 16) {
            ToastUtils.showToast(this, "请输入6-16位新密码");
            return false;
        }
        // equals is called on newPassword, which the previous check has proved non-empty, so a
        // null confirmPassword simply fails the match.
        if (!form.newPassword.equals(form.confirmPassword)) {
            ToastUtils.showToast(this, "两次输入的密码不一致");
            return false;
        }
        return true;
    }

    /**
     * 修改成功
     */
    @Override
    public void refresh() {
        finish();
    }

    /**
     * 与布局双向绑定的表单，setter 通知各自的 BR id
     */
    public class PasswordForm extends BaseObservable {
        private String oldPassword;
        private String newPassword;
        private String confirmPassword;

        @Bindable
        public String getOldPassword() {
            return oldPassword;
        }

        public void setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
            notifyPropertyChanged(BR.oldPassword);
        }

        @Bindable
        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
            notifyPropertyChanged(BR.newPassword);
        }

        @Bindable
        public String getConfirmPassword() {
            return confirmPassword;
        }

        public void setConfirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
            notifyPropertyChanged(BR.toNewPwd);
        }
    }
}
