/*
 * Decides how to reveal a phone number for a project or a property space, and charges for it
 * through Alipay or WeChat Pay when it is not yet paid. A constructor copies the numbers, the
 * broker details and the paid flag from one of four data models. callPhone then routes on callType
 * to a broker dialog, to dialPhone, or to a dialog that offers both. dialPhone asks the user to
 * log in first, shows the number if it is already paid, and otherwise runs showPayOptions,
 * requestPayment and startPayment. The Alipay result returns through resultHandler and the WeChat
 * result through bus event 130; both are reported to the server with the shared orderNo and
 * payResult.
 */
package com.dordator.housing.lib.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.CommonDialog;
import com.dordator.housing.common.utils.CallOptionListener;
import com.dordator.housing.common.utils.PayTypeListener;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.lib.R;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.ProjectDetailInfo;
import com.dordator.modelc.api.home.pojo.SpaceDetailInfo;
import com.dordator.modelc.api.map.pojo.MapData4Info;
import com.dordator.modelc.api.map.pojo.MapData5Info;
import com.dordator.modelc.api.mine.pojo.PayInfo;
import com.dordator.modelc.api.mine.pojo.PayResult;
import com.dordator.modelc.cache.AccountCache;
import com.dordator.modelc.prefs.ImageUrls;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 拨打电话的封装类
 */
public class PayCallPhoneUtil implements Event {
    private static final String LOG_TAG = "PayCallPhoneUtil";

    private Context context;
    private String projectPhone;
    private String spacePhone;
    private String destinationName;
    private String destinationCoords;
    /**
     * Set from getShowtel; callPhone acts on 1, 2 and 3 and does nothing for any other value.
     */
    private int callType;
    /**
     * True only when getIsPayed returns 1; it decides between showing the number directly and
     * starting payment.
     */
    private boolean callFree;
    private int userId;
    private int itemId;
    /**
     * The three project constructors set 1 and the space constructor sets 2; dialPhone shows
     * projectPhone for 1 and spacePhone otherwise.
     */
    private int sourceType;//项目还是物管空间
    /**
     * Set by callPhone and read by every server request and result report, including those that
     * run later in callbacks.
     */
    private int sourceId;

    /**
     * Kept as fields so that the login prompt and a successful order can dismiss them.
     */
    private CommonDialog callDialog;
    private CommonDialog payDialog;

    private static final String SUCCESS_STATUS = "success";
    private static final String FAIL_STATUS = "fail";
    private static final int PAY_RESULT_WHAT = 1;
    private Map<String, String> outTradeParams;
    /**
     * Holds SUCCESS_STATUS or FAIL_STATUS and is sent with each payment report.
     */
    private String payResult;
    /**
     * Set by startPayment before payment begins; read by the failed Alipay report and by the
     * WeChat report.
     */
    private String orderNo;
    private String dialogMessage;
    private IWXAPI wxApi;
    @SuppressLint("HandlerLeak")
    private Handler resultHandler = new Handler() {
        public void handleMessage(Message msg) {
            ToastUtils.dismissLoading();
            switch (msg.what) {
                case PAY_RESULT_WHAT:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // Only status 9000 is treated as success; every other status goes to the
                    // failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        PayCallPhoneUtil.this.payResult = SUCCESS_STATUS;
                        // The PayResult is posted to the bus as sticky event 120 before the server
                        // report.
                        OkBus.getInstance().onStickyEvent(120, payResult);
                        // The result is split on & into pairs and each pair on = into a key and a
                        // value. For example, out_trade_no="A1"&success="true" maps out_trade_no
                        // to "A1" with its quotes still attached.
                        List<String> kvsList = Arrays.asList(resultInfo.split("&"));
                        outTradeParams = new HashMap<String, String>();
                        for (String kv : kvsList) {
                            String[] kvArray = kv.split("=");
                            outTradeParams.put(kvArray[0], kvArray[1]);
                        }
                        // The success report uses the order number taken from the Alipay result,
                        // with its quotes removed, not the stored orderNo.
                        reportCallRecord(PayCallPhoneUtil.this.payResult, outTradeParams.get("out_trade_no").replace("\"",""));
                    } else {
                        PayCallPhoneUtil.this.payResult = FAIL_STATUS;

                        // The failure report falls back to the orderNo that startPayment saved.
                        reportCallRecord(PayCallPhoneUtil.this.payResult, orderNo);
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "8000")) {

                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Built from a project detail. The broker's showTel400 and tel400 feed the callType 1 dialog;
     * both stay null when there is no broker info.
     */
    public PayCallPhoneUtil(Context context, ProjectDetailInfo data) {
        this.context = context;
        this.projectPhone = data.getZstel();
        if (data.getBrokerInfo() != null) {
            this.destinationName = data.getBrokerInfo().getShowTel400();
            this.destinationCoords = data.getBrokerInfo().getTel400();
        }
        this.callType = data.getShowtel();
        this.callFree = data.getIsPayed() == 1;
        this.userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        this.itemId = data.getId();
        this.sourceType = 1;
    }

    /**
     * Built from a map list entry. The destination text is "latitude,longitude", so latitude 30.5
     * and longitude 114.3 give "30.5,114.3".
     */
    public PayCallPhoneUtil(Context context, MapData5Info.DataEntity.ListDataEntity data) {
        this.context = context;
        this.projectPhone = data.getZstel();
        if (data.getBrokerInfo() != null) {
            this.destinationName = data.getBrokerInfo().getTitle();
            this.destinationCoords = data.getBrokerInfo().getLatitude() + "," + data.getBrokerInfo().getLongitude();
        }
        this.callType = data.getShowtel();
        this.callFree = data.getIsPayed() == 1;
        this.userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        this.itemId = data.getId();
        this.sourceType = 1;
    }

    public PayCallPhoneUtil(Context context, MapData4Info.DataEntity.ListDataEntity data) {
        this.context = context;
        this.projectPhone = data.getZstel();
        if (data.getBrokerInfo() != null) {
            this.destinationName = data.getBrokerInfo().getTitle();
            this.destinationCoords = data.getBrokerInfo().getLatitude() + "," + data.getBrokerInfo().getLongitude();
        }
        this.callType = data.getShowtel();
        this.callFree = data.getIsPayed() == 1;
        this.userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        this.itemId = data.getId();
        this.sourceType = 1;
    }

    /**
     * Built from a space detail, so spacePhone is filled instead of projectPhone and sourceType is
     * 2.
     */
    public PayCallPhoneUtil(Context context, SpaceDetailInfo data) {
        this.context = context;
        this.spacePhone = data.getMobile();
        if (data.getBrokerInfo() != null) {
            this.destinationName = data.getBrokerInfo().getShowTel400();
            this.destinationCoords = data.getBrokerInfo().getTel400();
        }
        this.callType = data.getShowtel();
        this.callFree = data.getIsPayed() == 1;
        this.userId = NumberUtils.toInt(AccountCache.getInstance().getUserId());
        this.itemId = data.getId();
        this.sourceType = 2;
    }

    /**
     * sourceId is stored first because the later asynchronous steps read the field, not this
     * parameter.
     */
    public void callPhone(int sourceId) {
        this.sourceId = sourceId;
        switch (callType) {
            case 1:
                ToastUtils.showPhoneDialog(context, destinationName, destinationCoords);
                break;
            case 2:
                dialPhone(sourceId, userId, itemId, sourceType);
                break;
            case 3:
                showCallDialog(sourceId, userId, itemId, sourceType);
                break;
            default:
                break;
        }
    }

    /**
     * The first option shows the same broker dialog as callType 1; the second goes through the
     * same login, paid and pay path as callType 2.
     */
    private void showCallDialog(final int sourceId,final int userId,final int itemId,final int sourceType) {
        callDialog = ToastUtils.showCallOptionDialog(context, new CallOptionListener() {
            @Override
            public void onFirstClick(View view) {
                ToastUtils.showPhoneDialog(context, destinationName, destinationCoords);
            }

            @Override
            public void onSecondClick(View view) {
                dialPhone(sourceId,userId,itemId,sourceType);
            }
        });
    }

    /**
     * The arguments are written back to fields because showPayOptions and the payment callbacks
     * read the fields.
     */
    private void dialPhone(final int sourceId,final int userId,final int itemId,final int sourceType) {
        this.sourceId = sourceId;
        this.userId = userId;
        this.itemId = itemId;
        this.sourceType = sourceType;
        // Login is checked before the paid flag, so a logged-out user never sees the number or the
        // pay options.
        if (ImageUrls.isLoggedIn()) {
            if (callFree) {
                if (sourceType == 1) {
                    ToastUtils.showPhoneDialog(context, projectPhone, projectPhone);
                } else {
                    ToastUtils.showPhoneDialog(context, spacePhone, spacePhone);
                }
            } else {
                showPayOptions();
            }
        } else {
            ToastUtils.showConfirmDialog(context, R.id.lib_call_phone_status,
                    "登录后即可付费查看物管中心电话",
                    "登录", "取消",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Only the positive button acts: it opens login and closes the option
                            // dialog, and the user must start the call again afterwards.
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    ArouterNavigator.openLogin();
                                    if (callDialog != null) {
                                        callDialog.dismiss();
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
        }
    }

    /**
     * Shows a loading indicator. It is dismissed here when the order fails, and later by
     * resultHandler or onWxPayResult when payment has started.
     */
    private void requestPayment(final int sourceId,final int userId,final int itemId,final int sourceType,final int payType) {
        ToastUtils.showLoading(context);
        HomeApi.createPayOrder(sourceId, userId, itemId, sourceType, payType, new ApiCallback<BaseData<PayInfo>>() {
            @Override
            public void onSuccess(BaseData<PayInfo> response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // payDialog is set by showPayOptions before its listener can call
                    // requestPayment.
                    payDialog.dismiss();
                    if (callDialog != null) {
                        callDialog.dismiss();
                    }
                    startPayment(response.getData());
                } else {
                    ToastUtils.dismissLoading();
                    ToastUtils.showToast(context, "下单失败，请重试");
                }
            }

            @Override
            public void onFailure(Throwable tr) {
                super.onFailure(tr);
                ToastUtils.dismissLoading();
                ToastUtils.showToast(context, "下单失败，请重试");
            }
        });
    }

    /**
     * Alipay is used when the order carries non-empty Alipay data; otherwise the WeChat data is
     * used.
     */
    private void startPayment(final PayInfo payInfo) {
        if (!TextUtils.isEmpty(payInfo.getAliData())) {
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // PayTask needs an Activity, so the cast requires the context to be one. The
                    // blocking pay call runs on a new thread and hands its result to
                    // resultHandler.
                    PayTask alipay = new PayTask((Activity) context);
                    String result = alipay.pay(payInfo.getAliData(), true);
                    Message msg = new Message();
                    msg.what = PAY_RESULT_WHAT;
                    msg.obj = result;
                    resultHandler.sendMessage(msg);
                }
            };
            // Saved before the thread starts, so a failed Alipay result can report it.
            orderNo = payInfo.getOutTradeNo();
            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else {
            orderNo = payInfo.getOutTradeNo();
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            PayReq request = new PayReq(); //调起微信APP的对象
            request.appId = payInfo.getWxData().getAppid();
            request.partnerId = payInfo.getWxData().getPartnerid();
            request.prepayId = payInfo.getWxData().getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = payInfo.getWxData().getNoncestr();
            request.timeStamp = payInfo.getWxData().getTimestamp();
            request.sign = payInfo.getWxData().getSign();
            // The handler registers for event 130 before the request is sent, so that the WeChat
            // result reaches onWxPayResult; that method unregisters it again.
            OkBus.getInstance().register(130, PayCallPhoneUtil.this, -1);
            // The return value of sendReq is only logged; the loading indicator stays until the
            // result event arrives.
            Log.d(LOG_TAG, "paymentProcess: " + wxApi.sendReq(request));

        }
    }

    private void reportCallRecord(String payStatus, String orderNo) {
        // Sends the Alipay outcome with sourceId; the server response does not change any state
        // here.
        HomeApi.reportAliPayResult(sourceId, payStatus, orderNo, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                }
            }

            @Override
            public void onFailure(Throwable tr) {
                super.onFailure(tr);
            }
        });
    }

    private void showPayOptions(){
        // Fetches the text for the pay dialog. The dialog appears only when the request succeeds;
        // on any failure nothing is shown.
        HomeApi.getPayMessage(sourceId, userId, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                    // The toString of the response data becomes the dialog message.
                    dialogMessage=response.getData().toString();
                    payDialog = ToastUtils.showPayDialog(context, dialogMessage, new PayTypeListener() {
                        @Override
                        public void onPayTypeSelected(int payType) {
                            requestPayment(sourceId, userId, itemId, sourceType, payType);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable tr) {
                super.onFailure(tr);
            }
        });
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 130:
                onWxPayResult(msg.obj);
                break;
            default:
                break;
        }
    }

    @Bus(130)
    public void onWxPayResult(Object obj) {
        // The bus object must be a WeChat BaseResp; only ERR_OK counts as success. Unregistering
        // event 130 means each registration handles one result before the outcome is reported with
        // the stored orderNo.
        BaseResp resp = (BaseResp) obj;
        ToastUtils.dismissLoading();
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            payResult = SUCCESS_STATUS;
        } else {
            payResult = FAIL_STATUS;
        }
        OkBus.getInstance().unRegister(130);
        HomeApi.reportWxPayResult(sourceId, payResult, orderNo, new ApiCallback<BaseData>() {
            @Override
            public void onSuccess(BaseData response) {
                super.onSuccess(response);
                if (response.isSuccess()) {
                }
            }
            @Override
            public void onFailure(Throwable tr) {
                super.onFailure(tr);
            }
        });
    }
}
