/*
 * Form for submitting a housing listing. When logged in, initData copies the user id and phone
 * from the account cache into the bound HousingForm. The region comes back from the search filter
 * under request code 20002. Submitting sends the form and region to presenter.loadExpandTab, whose
 * outcome arrives through setTabVisible as a dialog.
 */
package com.dordator.housing.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.ExpandTabContract;
import com.dordator.housing.me.databinding.MePutHousingActivityBinding;
import com.dordator.housing.me.presenter.BuildingRegisterPresenter;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.cache.AccountCache;
import com.umeng.analytics.MobclickAgent;

/**
 * 投放房源
 */
@Route(path = "/me/puthousing")
public class PutHousingActivity extends BaseMvpActivity<BuildingRegisterPresenter, MePutHousingActivityBinding> implements ExpandTabContract.ExpandTabView2 {

    private static final String TAG = "PutHousingActivity";
    /**
     * Null until a region is picked; passed to the filter screen and sent on submit as is.
     */
    private ExpandTabLevelInfo region;
    /**
     * This class only sets userId and userName; contact is read as it stands at submit.
     */
    private HousingForm housingForm = new HousingForm();

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_put_housing;
    }

    @Override
    protected void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("投放房源", true);
        binding.setHousingForm(housingForm);
        binding.setViewModel(clickHandler);
    }

    @Override
    protected void initData() {
        if (ImageUrls.isLogin()) {
            housingForm.userId = AccountCache.getInstance().getUserId();
            // userName carries the cached phone number, not a display name.
            housingForm.userName = AccountCache.getInstance().getPhone();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_select_acreage) {
            // 20002 is the request code matched in onActivityResult to read the "region" extra.
            ArouterNavigator.openSearchFilter(this, 20002, 1, false, false, region, null, null, null);

        } else if (viewId == R.id.tv_immediate_delivery) {
            presenter.loadExpandTab(housingForm.userId, housingForm.userName, housingForm.contact, region);
        }
    }


    public class HousingForm {
        public String userId;
        public String userName;
        public String contact;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with code 20002 updates the label and region; other results fall through
        // to super.
        if (resultCode == RESULT_OK) {
            String selectKey = data.getStringExtra("selectKey");
            if (requestCode == 20002) {
                binding.regionText.setText(selectKey);
                region = (ExpandTabLevelInfo) data.getSerializableExtra("region");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setTabVisible(boolean success) {
        if (success) {
            // Success closes the screen when its button is pressed; the failure dialog's button
            // does nothing, so the form stays for a retry.
            ToastUtils.showDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, "投放成功"
                    , "我们会在10分钟内联系您\n如有疑问，欢迎致电 4000-123-456", "知道了", null);
        } else {
            ToastUtils.showDialog(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }, "投放失败"
                    , "请重新提交信息\n如有疑问，欢迎致电 4000-123-456", "知道了", null);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause using the same page name, so each visible period is
        // timed.
        MobclickAgent.onPageStart("609");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("609");
    }

}
