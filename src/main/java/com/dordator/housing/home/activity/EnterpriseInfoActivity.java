/*
 * Shows one enterprise's name, description, contact and address from an EnterpriseInfo passed in
 * the launching intent, with two rows that dial its sales or main phone. initView reads the extra
 * and initData fills the views from it, so initData relies on initView running first. A missing
 * extra leaves the layout's defaults in place and makes both call rows show a toast.
 */
package com.dordator.housing.home.activity;

import android.text.TextUtils;
import android.view.View;

import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.HomeCompanyInfoActivityBinding;
import com.dordator.modelc.api.home.pojo.EnterpriseInfo;

public class EnterpriseInfoActivity extends BaseDataBindingActivity<HomeCompanyInfoActivityBinding> {

    private static final String TAG = "EnterpriseInfoActivity";
    public static final String ENTERPRISE_INFO_EXTRA = "enteprise_info";

    EnterpriseInfo enterpriseInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_company_ino;
    }

    @Override
    protected void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_call_phone_sale) {
            // A null enterprise or an empty number gives the same toast for either row, so
            // callPhone is only reached with a non-empty number.
            if (enterpriseInfo == null || TextUtils.isEmpty(enterpriseInfo.getSalePhone())) {
                ToastUtils.showToast( this, "暂时未提供电话，请稍后再试");
            } else {
                callPhone(enterpriseInfo.getSalePhone());
            }
        } else if (id == R.id.ll_call_phone_enterprise) {
            if (enterpriseInfo == null || TextUtils.isEmpty(enterpriseInfo.getEnterprisePhone())) {
                ToastUtils.showToast( this,"暂时未提供电话，请稍后再试");
            } else {
                callPhone(enterpriseInfo.getEnterprisePhone());
            }
        }
    }

    @Override
    protected void initView() {
        binding.setPresenter(clickHandler);
        setupToolbar(binding.includeToolbar.toolbar);
        setToolbarTitle("入驻企业", true);
        enterpriseInfo = (EnterpriseInfo) this.getIntent().getSerializableExtra(ENTERPRISE_INFO_EXTRA);
    }

    @Override
    protected void initData() {
        // Each field is set only when non-empty, so blank values keep the text the layout declares
        // instead of showing an empty string; the contact gets a 联系人: prefix.
        if (enterpriseInfo != null) {
            if (!TextUtils.isEmpty(enterpriseInfo.getName())) {
                binding.tvName.setText(enterpriseInfo.getName());
            }
            if (!TextUtils.isEmpty(enterpriseInfo.getDescription())) {
                binding.tvDescription.setText(enterpriseInfo.getDescription());
            }
            if (!TextUtils.isEmpty(enterpriseInfo.getContact())) {
                binding.tvContact.setText("联系人:" + enterpriseInfo.getContact());
            }
            if (!TextUtils.isEmpty(enterpriseInfo.getAddress())) {
                binding.tvAddress.setText(enterpriseInfo.getAddress());
            }
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Dialing is wrapped by the CALL_PHONE permission request, and the number is passed to
     * ToastUtils.callPhone twice.
     */
    @PermissionRequest(permission = "android.permission.CALL_PHONE",
        rationaleTitle = "请求拨打电话", rationaleMessage = "请自行开启拨打电话权限")
    public void callPhone(String phone) {
        ToastUtils.callPhone(this, phone, phone);
    }
}
