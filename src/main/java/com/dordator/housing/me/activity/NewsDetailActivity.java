/*
 * Shows the detail of one message, chosen by newsId, which comes from the "id" router parameter.
 * initData and onRetry both ask the presenter for that message. The presenter answers through
 * showMessageDetail or through the load-state methods, which drive the loadStateHelper built in
 * initView. The call button dials the service number through a method marked with the CALL_PHONE
 * permission annotation.
 */
package com.dordator.housing.me.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.housing.common.aspect.annotation.PermissionRequest;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.MessageDetailContract;
import com.dordator.housing.me.databinding.NewsDetailBinding;
import com.dordator.housing.me.presenter.MessageDetailPresenter;
import com.dordator.modelc.api.mine.pojo.MyMessageDetailInfo;

/**
 * 消息详情
 */
@Route(path = "/me/newsdetail")
public class NewsDetailActivity extends BaseMvpActivity<MessageDetailPresenter, NewsDetailBinding>
        implements LoadStateHelper.OnRetryListener, MessageDetailContract.MessageDetailView {
    private static final String TAG = "NewsDetailActivity";

    /**
     * Filled from the "id" intent extra by the matching injector; read by initData and onRetry.
     */
    @Autowired(name = "id")
    public String newsId;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_news_detail;
    }

    @Override
    protected void onViewClick(View view) {
        if (view.getId() == R.id.tv_call_phone) {
            // The same string resource is passed both as the number to dial and as the number to
            // display.
            callPhone(this, R.string.c_service_tel, R.string.c_service_tel);
        }
    }

    @Override
    protected void initView() {
        //设置状态栏颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        setupToolbar(binding.toolbar.toolbar);
        setToolbarTitle("消息详情", true);
        binding.setPresenter(clickHandler);
        // Covers the news_detail_flContainer area; retry taps come back to this activity's
        // onRetry.
        loadStateHelper = LoadStateHelper.create(this, this, R.id.news_detail_flContainer, true);
    }

    @Override
    protected void initData() {
        presenter.loadMessageDetail(newsId);
    }

    @Override
    protected void initListener() {
    }

    /**
     *  拨打电话
     * @param context 页面上下文
     */
    @PermissionRequest(value = Manifest.permission.CALL_PHONE,
            rationale = "请求拨打电话", deniedMessage = "请自行开启拨打电话权限")
    public void callPhone(Context context, Object phoneNumber, Object displayNumber) {
        // The annotation declares the CALL_PHONE permission with its rationale and denial texts;
        // the body only passes the arguments on to ToastUtils.callPhone.
        ToastUtils.callPhone(context, phoneNumber, displayNumber);
    }

    @Override
    public void onRetry() {
        presenter.loadMessageDetail(newsId);
    }


    @Override
    public void showMessageDetail(BaseData<MyMessageDetailInfo> baseData) {
        // The content text is made visible only once data arrives, and title and time are centred
        // horizontally.
        binding.contextText.setVisibility(View.VISIBLE);
        binding.titleText.setText(baseData.getData().getTitle());
        binding.timeText.setText(baseData.getData().getTime());
        binding.contextText.setText(baseData.getData().getContent());
        binding.titleText.setGravity(Gravity.CENTER_HORIZONTAL);
        binding.timeText.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public void showContent() {
        loadStateHelper.hide();
    }

    @Override
    public void showEmpty(String message, int imageRes) {
        loadStateHelper.showLoadFailMessage(message, imageRes);
    }

    @Override
    public void showNetError() {
        loadStateHelper.showLoadFail();
    }

}
