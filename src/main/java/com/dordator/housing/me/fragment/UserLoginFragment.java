/*
 * A login screen that signs in with a phone number and a password. The form object is bound to the
 * layout and collects both values, and text watchers on the two inputs recolour mgView1 whenever
 * both are non-empty. The sign-in click checks the phone with AddressUtils and requires a password
 * before calling presenter.loadInfo with 2 and the device id. Other clicks open the
 * forgot-password and register screens, and showInfo saves the login, shows a toast and finishes
 * the activity.
 */
package com.dordator.housing.me.fragment;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.utils.CommonUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.base.BaseMvpFragment;
import com.dordator.housing.me.contract.ContractHelper;
import com.dordator.housing.me.contract.InfoContract;
import com.dordator.housing.me.databinding.UserLoginFragmentBinding;
import com.dordator.housing.me.presenter.VerifyPresenter;
import com.dordator.modelc.api.mine.pojo.UserInfo;
import com.dordator.modelc.cache.DeviceCache;
import com.dordator.modelc.prefs.ImageUrls;

public class UserLoginFragment extends BaseMvpFragment<VerifyPresenter, UserLoginFragmentBinding>
        implements InfoContract.InfoView {

    private UserLoginForm form = new UserLoginForm();

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_user_login;
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login_history_user) {

        } else if (id == R.id.tv_login_sign_in) {
            // Unlike the SMS login, nothing here gates on the inputs being non-empty, so an empty
            // phone on any tap shows the phone toast first.
            if (!AddressUtils.isValidMobile(form.phone)) {
                CommonUtils.showToast(getActivity(), "请输入正确手机号");
                return;
            }
            // isEmpty treats a password that was never set (null) the same as an empty one.
            if (TextUtils.isEmpty(form.password)) {
                CommonUtils.showToast(getActivity(), "密码不能为空");
                return;
            }

            // The password goes in the same argument position where the SMS login sends its code,
            // with 2 in place of 1.
            presenter.loadInfo(form.phone, form.password, 2, DeviceCache.getInstance(getActivity()).getDeviceId());
        } else if (id == R.id.tv_forget_pwd) {
            ArouterNavigator.openForgetPassword(getActivity(), 2);
        } else if (id == R.id.tv_register_now) {
            ArouterNavigator.openRegister(getActivity(), 1);
        }
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The layout's presenter variable receives the form and its viewModel variable the click
        // handler, so the layout's expressions must keep that pairing.
        binding.setPresenter(form);
        binding.setViewModel(clickHandler);
    }

    @Override
    protected void initListener() {
        binding.secondInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Here secondInput's length is passed as the phone argument and firstInput's as
                // the password; since both just have to be positive, the order does not change the
                // result.
                updateSubmitButton(s.length(), binding.firstInput.getText().length());
            }
        });

        binding.firstInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(binding.secondInput.getText().length(), s.length());
            }
        });
    }

    private void updateSubmitButton(int phone, int password) {
        // For example, lengths 11 and 0 give false and the grey style; any two positive lengths
        // give the gold-on-dark style.
        boolean canSubmit = phone > 0 && password > 0;
        if (canSubmit) {
            binding.mgView1.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_Kdabc79));
            binding.mgView1.setBackgroundResource(R.drawable.lib_shape_fill_464646_angle_100);
        } else {
            binding.mgView1.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_Kffffff));
            binding.mgView1.setBackgroundResource(R.drawable.lib_circle_btn_gray);
        }
    }

    @Override
    public void showInfo(BaseData<UserInfo> response) {
        ImageUrls.saveLoginInfo(response);
        CommonUtils.showToastRes(getActivity(), R.string.me_login_succeed);
        getActivity().finish();
    }

    @Override
    public void refresh() {
        // Nothing counts down on this screen; refresh only hands the view to
        // ContractHelper.dispatchEmpty.
        ContractHelper.dispatchEmpty(this);
    }

    /**
     * A bindable holder for phone and password; setPassword notifies the binding with BR.pwd.
     */
    public class UserLoginForm extends BaseObservable {
        private String phone;
        private String password;

        @Bindable
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyPropertyChanged(BR.phone);
        }

        @Bindable
        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
            notifyPropertyChanged(BR.pwd);
        }
    }
}
