/*
 * Cashier screen that pays for one sub-order by Alipay or WeChat. initData fills the views from
 * the injected order and defaults to WeChat. Submitting calls presenter.payOrder, and the
 * presenter answers through showPayInfo, which hands off to startPayment. Alipay runs on a worker
 * thread and posts its result to payHandler, which calls presenter.checkPayment on success. The
 * WeChat result arrives as bus event 130, which reaches onWxPayResult and is reported to the
 * server through HomeApi.notifyPayResult. That bus subscription is made in onCreate and removed in
 * onDestroy.
 */
package com.dordator.housing.me.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alipay.sdk.app.PayTask;
import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;
import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.ImageLoader;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.router.CcNavigator;
import com.dordator.housing.me.R;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.PaymentContract;
import com.dordator.housing.me.databinding.PaymentBinding;
import com.dordator.housing.me.presenter.PayPresenter;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.UnionWorkSubOrderInfo;
import com.dordator.modelc.api.mine.pojo.PayInfo;
import com.dordator.modelc.api.mine.pojo.PayResult;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callers must pass the UnionWorkSubOrderInfo extra, because initData and the pay-rule link read
 * the field without a null check.
 */
@Route(path = "/me/payment")
public class PaymentActivity extends BaseMvpActivity<PayPresenter, PaymentBinding> implements Event, PaymentContract.PaymentView {

    private static final String TAG = "PaymentActivity";
    private static final String STATUS_SUCCESS = "success";
    private static final String STATUS_FAIL = "fail";
    /**
     * Tags the message that carries the Alipay result string from the worker thread to payHandler.
     */
    private static final int MSG_ALIPAY_RESULT = 0x01;
    /**
     * 子订单信息
     */
    @Autowired(name = "UnionWorkSubOrderInfo")
    public UnionWorkSubOrderInfo unionWorkSubOrderInfo;
    /**
     * 支付方式：1 支付宝，2 微信
     */
    private int payType;
    /**
     * 子订单 id
     */
    private String orderId;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 支付金额
     */
    private double amount;
    /**
     * 支付宝支付结果参数
     */
    private Map<String, String> payParams;
    /**
     * 微信api
     */
    private IWXAPI wxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_payment;
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        // The two rows act as one radio group: each tap sets payType and checks only its own
        // button.
        if (id == R.id.ll_wxpay) {
            payType = 2;
            binding.wxpayRadio.setChecked(true);
            binding.alipayRadio.setChecked(false);

        } else if (id == R.id.ll_alipay) {
            payType = 1;
            binding.wxpayRadio.setChecked(false);
            binding.alipayRadio.setChecked(true);
        } else if (id == R.id.tv_submit_apy) {
            // Sends whatever orderId, payType and amount hold at tap time; the reply comes back
            // through showPayInfo or showPayError.
            presenter.payOrder(orderId, payType, amount);
        } else if (id == R.id.tv_payment_service_rule) {
            // The rule page URL is the base URL string resource plus "fuhuaqi/payRule/type/" plus
            // the order's type.
            CcNavigator.openWebView(getString(R.string.api_base_url) + "fuhuaqi/payRule/type/" + unionWorkSubOrderInfo.getType());
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void initView() {

        binding.setViewModel(clickHandler);
        initToolbar(binding.toolbar.toolbar);
        setToolbarTitle("好房收银台", true);

    }

    @Override
    protected void initData() {
        // Unit type 1 gets the people icon and labels, 2 the room icon and labels; any other value
        // leaves the layout's defaults.
        switch (unionWorkSubOrderInfo.getUnitType()) {
            case 1:
                ImageLoader.getInstance().loadImageRes(BaseApplication.getInstance(), R.mipmap.me_payment_people_number, binding.paymentUnitIcon);
                binding.numUnitText.setText("人");
                binding.unitText.setText("人数：");
                break;
            case 2:
                ImageLoader.getInstance().loadImageRes(BaseApplication.getInstance(), R.mipmap.me_payment_room_number, binding.paymentUnitIcon);
                binding.numUnitText.setText("间");
                binding.unitText.setText("房间数：");
                break;
        }
        orderId = unionWorkSubOrderInfo.getOrderId();
        binding.titleText.setText(unionWorkSubOrderInfo.getTitle());
        binding.typeText.setText(unionWorkSubOrderInfo.getTypeName());
        binding.numText.setText(unionWorkSubOrderInfo.getNumber());
        binding.orderIdText.setText(unionWorkSubOrderInfo.getOrderId());
        binding.priceText.setText(unionWorkSubOrderInfo.getPrice() + "");
        // WeChat (2) stays selected until the user taps the Alipay row.
        payType = 2;
        // amount is parsed from the same price string that is shown raw in priceText.
        amount = NumberUtils.parseDouble(unionWorkSubOrderInfo.getPrice());

    }

    @Override
    protected void initListener() {
        // The agreement checkbox drives confirmText: checked makes it clickable with the dark
        // style, unchecked greys it and blocks clicks.
        binding.checkPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.confirmText.setBackgroundResource(R.drawable.lib_shape_fill_464646_angle_100);
                    binding.confirmText.setTextColor(ContextCompat.getColor(context,R.color.c_Kdabc79));
                    binding.confirmText.setClickable(true);
                } else {
                    binding.confirmText.setBackgroundResource(R.drawable.lib_circle_btn_gray);
                    binding.confirmText.setClickable(false);
                    binding.confirmText.setTextColor(ContextCompat.getColor(context,R.color.c_Kffffff));
                }
            }
        });

    }

    /**
     * 开始支付：有支付宝订单信息时走支付宝，否则走微信
     */
    private void startPayment(final PayInfo payInfo) {
        // A non-empty Alipay orderInfo selects Alipay; otherwise the WeChat branch reads
        // getWxPayParams for every request field.
        if (!TextUtils.isEmpty(payInfo.getOrderInfo())) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(PaymentActivity.this);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(payInfo.getOrderInfo(), true);
                    Message msg = new Message();
                    msg.what = MSG_ALIPAY_RESULT;
                    msg.obj = result;
                    payHandler.sendMessage(msg);
                }
            };
            // The order id is replaced before the thread starts, so the handler and later steps
            // see the server's id.
            orderId = payInfo.getOrderId();
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            orderId = payInfo.getOrderId();
            //微信支付
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            // Without the WeChat app a toast is shown and no request is sent, so no bus event 130
            // will follow.
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.showToast(context, "未安装微信");
            } else {
                PayReq req = new PayReq();
                req.appId = payInfo.getWxPayParams().getAppId();
                req.partnerId = payInfo.getWxPayParams().getPartnerId();
                req.prepayId = payInfo.getWxPayParams().getPrepayId();
                // Fixed package value that WeChat App Pay expects instead of a server field.
                req.packageValue = "Sign=WXPay";
                req.nonceStr = payInfo.getWxPayParams().getNonceStr();
                req.timeStamp = payInfo.getWxPayParams().getTimeStamp();
                req.sign = payInfo.getWxPayParams().getSign();

                // sendReq only reports whether the request was handed to WeChat; the pay result
                // comes back later as a bus event.
                Log.d("PaymentActivity", "paymentProcess: " + wxApi.sendReq(req));
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALIPAY_RESULT:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        payStatus = STATUS_SUCCESS;
                        // The result is split on "&" and then on "=", so "a=1&out_trade_no=\"X\""
                        // gives a=1 and out_trade_no="X", and the quotes are stripped before
                        // checkPayment.
                        List<String> params = Arrays.asList(resultInfo.split("&"));
                        payParams = new HashMap<>();
                        for (String param : params) {
                            String[] values = param.split("=");
                            payParams.put(values[0], values[1]);
                        }
                        AppLog.info(TAG, "支付成功");
                        presenter.checkPayment(payStatus, payParams.get("out_trade_no").replace("\"", ""));
                    } else {
                        // “8000”代表支付结果还在确认中
                        if (TextUtils.equals(resultStatus, "8000")) {
                            AppLog.info(TAG, "支付结果确认中");
                        } else {
                            // 如果状态不是9000和8000则代表支付失败
                            AppLog.info(TAG, "支付失败");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Event id 130 is the same one registered in onCreate and matched in call, so all three must
     * change together.
     */
    @Bus(130)

    public void onWxPayResult(Object resp) {
        BaseResp resultResp = (BaseResp) resp;
        // Any errCode other than ERR_OK, including a user cancel, is reported to the server as
        // fail.
        if (resultResp.errCode == BaseResp.ErrCode.ERR_OK) {
            payStatus = STATUS_SUCCESS;
        } else {
            payStatus = STATUS_FAIL;
        }
        // The server is notified for both outcomes, but the app opens the order detail and closes
        // only when the call succeeds and the status is not fail.
        HomeApi.notifyPayResult(this, payStatus, orderId, new ApiCallback<BaseData>() {

            @Override
            public void onSuccess(BaseData data) {
                super.onSuccess(data);
                if (data.isSuccess()) {
                    if (!STATUS_FAIL.equals(payStatus)) {
                        ArouterNavigator.openWeWorkIndentDetail(orderId);
                        finish();
                    }
                }
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                AppLog.info(TAG, "支付结果通知失败");
                ToastUtils.showToast(PaymentActivity.this, "支付结果确认失败，请稍后在订单中查看");

            }
        });
    }

    @Override
    public void showPayInfo(BaseData<PayInfo> payInfo) {
        // Reached after payOrder succeeds; the PayInfo decides which payment branch startPayment
        // takes.
        startPayment(payInfo.getData());
    }

    @Override
    public void showPayError(String msg) {
        //同微信支付成功一样的跳转
        if (!STATUS_FAIL.equals(msg)) {
            // Opens the order detail and closes unless msg equals "fail".
            ArouterNavigator.openWeWorkIndentDetail(orderId);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events are delivered on the UI thread, so onWxPayResult may touch views and start
        // activities directly.
        OkBus.getInstance().register(130, this, OkBus.UI_THREAD);
    }

    @Override
    public void call(Message msg) {
        // Bus messages with what 130 carry the WeChat BaseResp in obj; other ids are ignored.
        switch (msg.what) {
            case 130:
                onWxPayResult(msg.obj);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the subscription here stops later WeChat results from reaching a finished
        // screen.
        OkBus.getInstance().unRegister(130);
    }
}
