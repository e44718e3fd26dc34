/*
 * Collects a phone number for an entrust submission and sends it through EntrustSubmitPresenter
 * once AddressUtils accepts it. The field is prefilled with the account phone when a user is
 * logged in. The presenter's refresh callback shows a success dialog whose button closes the
 * screen, and onResume and onPause bracket the page for Umeng analytics.
 */
package com.dordator.housing.me.activity;

import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.me.contract.ShareContract;
import com.dordator.housing.me.databinding.ReleaseDelegationBinding;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.presenter.EntrustSubmitPresenter;
import com.dordator.housing.me.R;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.cache.AccountCache;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/me/releasedelegation")
public class ReleaseDelegationActivity extends BaseMvpActivity<EntrustSubmitPresenter, ReleaseDelegationBinding> implements ShareContract.ShareView {

    private static final String TAG = "ReleaseDelegationActivi";

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_release_delegation;
    }

    @Override
    protected void onViewClick(View v) {
        // Only the submit view is handled; the number is read from the EditText at click time, and
        // an invalid one shows a toast and is never sent.
        if (v.getId() == R.id.delegation_sub) {
            //点击提交
            if (AddressUtils.isValidMobile(binding.delegationPhone.getText().toString())) {
                presenter.shareContent(this, binding.delegationPhone.getText().toString());
            } else {
                ToastUtils.showToast(this, "请输入正确手机号");
            }
        }

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.includedLayout.toolbar);
        setToolbarTitle("", true);
        binding.setHandler(clickHandler);
    }

    @Override
    protected void initData() {
        // The phone from AccountCache is filled in only when ImageUrls reports a login; otherwise
        // the field keeps its layout default.
        if (ImageUrls.isLogin()) {
            binding.delegationPhone.setText(AccountCache.getInstance().getPhone());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is passed to onPageStart here and to onPageEnd in onPause, so each
        // visible period is recorded as one page view.
        MobclickAgent.onPageStart("608");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("608");
    }

    @Override
    public void refresh() {
        // The activity finishes only when the dialog's button is pressed, not as soon as the
        // dialog is shown.
        ToastUtils.showMessageDialog(this, R.string.me_success_entrust_title, R.string.me_success_appoint_message, R.string.me_i_know, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }
}
