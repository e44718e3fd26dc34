/*
 * About screen showing the app version from AppInfoDao and a service phone row. Tapping the row
 * calls callServicePhone, which carries a CALL_PHONE permission request with rationale and denial
 * texts and shows a call dialog with the service number strings.
 */
package com.dordator.housing.me.activity;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.me.R;
import com.dordator.housing.me.databinding.MeRegardActivityBinding;
import com.dordator.modelc.dao.AppInfoDao;

/**
 * 关于页面
 */
@Route(path = "/me/regard")
public class RegardActivity extends BaseDataBindingActivity<MeRegardActivityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_regard;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("关于好房", true);
        binding.setViewModel(clickHandler);
    }

    @Override
    protected void initData() {
        // The version name from AppInfoDao is shown after the "版本号：v-" prefix.
        binding.versionText.setText("版本号：v-" + AppInfoDao.getInstance().getVersionName());
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.regard_phone_layout) {
            callServicePhone();

        }


    }

    /**
     * The annotation holds the CALL_PHONE permission and its rationale and denial messages for the
     * permission aspect; the method itself only opens the call dialog.
     */
    @PermissionRequest(
            permission = "android.permission.CALL_PHONE",
            rationale = "请求拨打电话",
            deniedMessage = "请自行开启拨打电话权限"
    )
    public void callServicePhone() {
        ToastUtils.showCallDialog(context, R.string.lib_service_show_tel, R.string.lib_service_tel);
    }
}
