/*
 * A login screen that signs in with a phone number and an SMS code. The form object is bound to
 * the layout in initData, and onViewClick reads its phone and code fields. Text watchers on both
 * edit boxes recolour the login text and set canSubmit. The verification click asks the presenter
 * for a code, and the sign-in click validates the input before calling presenter.loadInfo.
 * refresh() starts the 60-second countdown on the send-code text, and showInfo stores the login
 * result and closes the host activity.
 */
package com.dordator.housing.me.fragment;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.housing.common.utils.CommonUtils;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.base.BaseMvpFragment;
import com.dordator.housing.me.contract.InfoContract;
import com.dordator.housing.me.databinding.MeMobileLoginFragmentBinding;
import com.dordator.housing.me.presenter.VerifyPresenter;
import com.dordator.modelc.api.mine.pojo.UserInfo;
import com.dordator.modelc.cache.DeviceCache;
import com.dordator.modelc.prefs.ImageUrls;

public class MobileLoginFragment extends BaseMvpFragment<VerifyPresenter, MeMobileLoginFragmentBinding>
        implements InfoContract.InfoView {

    private MobileLoginForm form = new MobileLoginForm();
    /**
     * Written only by updateSubmitButton: it is true when both edit boxes hold at least one
     * character, and while it is false the sign-in click does nothing at all.
     */
    private boolean canSubmit;
    /**
     * Runs for 60,000 ms, ticking every 1,000 ms, and is started by refresh().
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The send-code text stays unclickable on every tick, so no second code request can
            // start while the count runs.
            binding.sendCodeText.setClickable(false);
            binding.sendCodeText.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_Kcccccc));
            // Integer division truncates, e.g. 59,400 ms left gives 59 and the text "59s".
            binding.sendCodeText.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // onFinish restores the click and the darker colour, so another code can be requested.
            binding.sendCodeText.setClickable(true);
            binding.sendCodeText.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_K464646));
            binding.sendCodeText.setText("获取验证码");
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_mobile_login;
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login_history_user) {

        } else if (id == R.id.tv_login_verification) {
            // A code is only requested for a number that passes AddressUtils.isValidMobile; otherwise
            // only a toast is shown.
            if (AddressUtils.isValidMobile(form.phone)) {
                presenter.updateInfo(form.phone, 1);
            } else CommonUtils.showToast(getActivity(), "请输入正确手机号");
        } else if (id == R.id.tv_login_sign_in) {
            // The keyboard is hidden on every sign-in tap, even when canSubmit is false and
            // nothing else happens.
            KeyboardUtils.hideKeyBoard(getActivity());
            if (canSubmit) {
                // canSubmit only proves both boxes are non-empty, so the phone format is checked
                // again here.
                if (!AddressUtils.isValidMobile(form.phone)) {
                    CommonUtils.showToast(getActivity(), "请输入正确手机号");
                    return;
                }
                // isEmpty also covers a null code; a code such as "123" is rejected because it has
                // fewer than 4 characters.
                if (TextUtils.isEmpty(form.code) || form.code.length() < 4) {
                    CommonUtils.showToast(getActivity(), "请输入正确验证码");
                    return;
                }

                presenter.loadInfo(form.phone, form.code, 1, DeviceCache.getInstance(getActivity()).getDeviceId());
            }
        }
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // onViewClick reads form.phone and form.code from this same form instance, so it must be
        // the one given to the binding.
        binding.setPresenter(clickHandler);
        binding.setForm(form);
    }

    @Override
    protected void initListener() {
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher passes its own new length and reads the other box's current length,
                // so both paths judge the same pair, e.g. 11 and 0 gives false.
                updateSubmitButton(s.length(), binding.codeEdit.getText().length());
            }
        });

        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(binding.phoneEdit.getText().length(), s.length());
            }
        });
    }

    private void updateSubmitButton(int phone, int code) {
        // Only emptiness counts here, e.g. lengths 1 and 1 already enable the button; format
        // checks wait for the click.
        boolean canSubmit = phone > 0 && code > 0;
        this.canSubmit = canSubmit;
        if (canSubmit) {
            binding.loginText.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_Kdabc79));
            binding.loginText.setBackgroundResource(R.drawable.lib_shape_fill_464646_angle_100);
        } else {
            binding.loginText.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_Kffffff));
            binding.loginText.setBackgroundResource(R.drawable.lib_circle_btn_gray);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is set to null after cancel, so the check keeps a second onDestroy from
        // dereferencing it; cancelling stops ticks that would touch the binding after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void refresh() {
        countDownTimer.start();
    }

    @Override
    public void showInfo(BaseData<UserInfo> response) {
        // The response is saved through ImageUrls.saveLoginInfo before the toast, and finishing
        // the activity leaves the login screen.
        ImageUrls.saveLoginInfo(response);
        CommonUtils.showToastRes(getActivity(), R.string.me_login_succeed);
        getActivity().finish();
    }

    /**
     * A bindable holder for the typed phone and code; each setter notifies the binding with its BR
     * id.
     */
    public class MobileLoginForm extends BaseObservable {
        private String phone;
        private String code;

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
            notifyPropertyChanged(BR.verifyCode);
        }
    }
}
