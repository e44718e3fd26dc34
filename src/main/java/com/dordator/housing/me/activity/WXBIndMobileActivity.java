/*
 * Binds a third-party login to a mobile number. initData shows the passed avatar and name and
 * calls loadSettings with the access token and openid. showSettings then either keeps a bind token
 * and reveals the form, or saves the returned user and closes. The user types a number and code
 * into BindForm through two-way binding. The code button asks the presenter for a code, and the
 * presenter's refresh call starts a 60-second countdown on that button. Submit validates the form
 * and sends the code together with bindToken; onSettingsSaved offers login or rebinding.
 */
package com.dordator.housing.me.activity;

import android.content.DialogInterface;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.ContractHelper;
import com.dordator.housing.me.contract.SettingsContract;
import com.dordator.housing.me.databinding.MeWxBindMobileActivityBinding;
import com.dordator.housing.me.presenter.PhoneVerifyPresenter;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.api.mine.pojo.UserInfo;
import com.dordator.modelc.cache.CityCache;

/**
 * 微信绑定手机号
 */
@Route(path = "/me/wxbindmobile")
public class WXBIndMobileActivity extends BaseMvpActivity<PhoneVerifyPresenter, MeWxBindMobileActivityBinding> implements LoadStateHelper.OnRetryListener, SettingsContract.SettingsView {


    /**
     * Set from the "accesstoken" extra and passed, with openId, to loadSettings in initData.
     */
    @Autowired(name = "accesstoken")
    public String accessToken;


    @Autowired(name = "openid")
    public String openId;


    @Autowired(name = "iconurl")
    public String iconUrl;


    @Autowired(name = "name")
    public String userName;


    /**
     * Holds the typed mobile and code. initView binds it to the layout as the view model, so these
     * fields follow the inputs and are what both click branches read.
     */
    private BindForm bindForm = new BindForm();

    /**
     * Stays null until showSettings receives a non-null bind token. Both the submit call and the
     * rebind call pass its current value.
     */
    private String bindToken;


    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_wx_bind_mobile;
    }

    @Override
    protected void onViewClick(View v) {

        int vId = v.getId();
        if (vId == R.id.tv_bind_mobile_verification) {

            // A code is requested only for a number that passes isMobile. The countdown starts
            // later, when the presenter calls refresh.
            if (AddressUtils.isValidMobile(bindForm.mobile)) {

                // The presenter answers through refresh, which starts countDownTimer; the meaning
                // of the literal 3 is not shown here.
                presenter.updateInfo(bindForm.mobile, 3);

            } else {
                ToastUtils.showToast(this, "请输入正确手机号");
            }

        } else if (vId == R.id.tv_bind_mobile_submit) {

            if (checkInput()) {

                // Sends bindToken, mobile, code and the cached city code; the outcome comes back
                // through onSettingsSaved, getSettingsCount or showSettingsError.
                presenter.saveSettings(bindToken, bindForm.mobile, bindForm.verifyCode, CityCache.getInstance(this).getCityCode());
            }

        } else if (vId == R.id.tv_bind_mobile_agreetment) {

            CcNavigator.openWebView("file:///android_asset/agreement/index.html");

        } else if (vId == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void initView() {
        binding.setViewModel(bindForm);
        binding.setListener(clickHandler);
    }

    @Override
    protected void initData() {
        loadStateHelper = LoadStateHelper.create(this, this, R.id.wx_bind_flContainer, true);

        // Uses the application context, and falls back to me_default_head when iconUrl is null or
        // fails to load.
        ImageLoader.getInstance().display(BaseApplication.getInstance(), iconUrl, binding.headImage, R.drawable.me_default_head);

        binding.userNameTv.setText(userName);


        // The reply arrives in showSettings, which decides whether this page stays open.
        presenter.loadSettings(accessToken, openId);

    }

    @Override
    protected void initListener() {

    }


    /**
     * Checks run in order and stop at the first failure, with one toast each. A valid mobile with
     * code "123" fails the length check (3 < 4) and returns false. There is no upper limit on code
     * length.
     */
    private boolean checkInput() {
        boolean result = false;

        if (!AddressUtils.isValidMobile(bindForm.mobile)) {

            ToastUtils.showToast(this, "请输入正确手机号");

        } else if (TextUtils.isEmpty(bindForm.verifyCode) || bindForm.verifyCode.length() < 4) {

            ToastUtils.showToast(this, "请输入正确验证码");

        } else {

            result = true;
        }

        return result;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // cancel stops further ticks but does not run onFinish, so onFinish is called by hand to
        // make the button clickable again and restore its colour and label.
        countDownTimer.cancel();
        countDownTimer.onFinish();
    }

    @Override
    public void onRetry() {

    }

    /**
     * Counts 60,000 ms in 1,000 ms steps and locks the code button while running. Labels use
     * integer division: 45,300 ms remaining shows "45s".
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.verifyCodeBtn.setClickable(false);
            binding.verifyCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.c_Kcccccc));
            binding.verifyCodeBtn.setText((millisUntilFinished / 1000) + "s");
        }

        @Override
        public void onFinish() {
            binding.verifyCodeBtn.setClickable(true);
            binding.verifyCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.c_K464646));
            binding.verifyCodeBtn.setText("获取验证码");
        }
    };

    @Override
    public void refresh() {
        // Called by the presenter once a code has been requested; this is the only place the
        // countdown is started.
        countDownTimer.start();
    }


    @Override
    public void showSettings(BaseData<UserInfo> result) {

        // A non-null bind token keeps the page open: the loading overlay is hidden so the form
        // shows, and the token is kept for submit and rebind. Without one, the user info is saved
        // through ImageUrls.saveUserInfo and the page closes.
        if (result.getData().getBindToken() != null) {
            loadStateHelper.hide();
            bindToken = result.getData().getBindToken();
        } else {
            ImageUrls.saveUserInfo(result);
            finish();
        }
    }

    @Override
    public void getSettingsCount() {
        finish();
    }

    @Override
    public void showSettingsError(String info) {
        // The error text is shown in a confirm dialog, and confirming it closes the page.
        ToastUtils.showConfirmDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        }, info, R.string.lib_confirm);
    }

    @Override
    public void onSettingsSaved() {

        // The negative button opens login. The positive button retries through updateSettings with
        // the same mobile and bindToken, the literal "0" and the city code.
        ToastUtils.showAlertDialog(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:

                        ArouterNavigator.openLogin();

                        break;
                    case DialogInterface.BUTTON_POSITIVE:

                        presenter.updateSettings(bindForm.mobile, bindToken, "0",
                                CityCache.getInstance(context).getCityCode());

                        break;
                    default:
                        break;
                }
            }
        }, "该手机号已与其他微信绑定", "您可以使用手机登录，或重新绑定微信", "重新绑定", "去登录");
    }

    @Override
    public void showInfo(BaseData<UserInfo> result) {
        // Result handling is delegated to ContractHelper.dispatchResult.
        ContractHelper.dispatchResult(this, result);
    }


    /**
     * Each setter calls notifyPropertyChanged with that property's BR id, so bound views refresh
     * when a value changes.
     */
    public class BindForm extends BaseObservable {

        // 手机号
        private String mobile;

        // 验证码
        private String verifyCode;

        @Bindable
        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;

            notifyPropertyChanged(BR.mobile);
        }

        @Bindable
        public String getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(String verifyCode) {
            this.verifyCode = verifyCode;

            notifyPropertyChanged(BR.verifyCode);
        }
    }
}
