/*
 * A short-lived activity that passes the incoming WeChat payment intent to the WeChat API and then
 * closes. The result reaches onResp, which posts the raw response on OkBus as event 130.
 */
package com.dordator.housing.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.dordator.bus.OkBus;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付结果回调：微信以此页面送回支付结果，转发为 OkBus 130（收银台、付费电话、详情页在听）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Event 130 carries the BaseResp unchanged, so subscribers read the payment status from
        // it.
        OkBus.getInstance().onEvent(130, resp);
    }
}
