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
import com.dordator.housing.me.MeResource;
import com.dordator.housing.lib.utils.AddressUtils;
import com.dordator.modelc.helper.ImageUrls;
import com.dordator.modelc.cache.AccountCache;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/me/releasedelegation")
public class ReleaseDelegationActivity extends BaseMvpActivity<EntrustSubmitPresenter, ReleaseDelegationBinding> implements ShareContract.ShareView {

    private static final String TAG = "ReleaseDelegationActivi";

    @Override
    protected int getLayoutId() {
        return MeResource.LayoutRes.me_activity_release_delegation;
    }

    @Override
    protected void onClick(View v) {
        if (v.getId() == MeResource.IdRes.delegation_sub) {
            //点击提交
            if (AddressUtils.isMobile(binding.delegationPhoneEdit.getText().toString())) {
                presenter.submitDelegation(this, binding.delegationPhoneEdit.getText().toString());
            } else {
                ToastUtils.showToast(this, "请输入正确手机号");
            }
        }

    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, MeResource.ColorRes.c_K202020));
        }
        initToolbar(binding.toolbarBinding.toolbar);
        setToolbarTitle("", true);
        binding.setHandler(this.handler);
    }

    @Override
    protected void initData() {
        if (ImageUrls.isLogin()) {
            binding.delegationPhoneEdit.setText(AccountCache.getInstance().getPhone());
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("608");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("608");
    }

    @Override
    public void refresh() {
        ToastUtils.showMessageDialog(this, MeResource.StringRes.me_success_entrust_title, MeResource.StringRes.me_success_appoint_message, MeResource.StringRes.me_i_know, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
    }
}
