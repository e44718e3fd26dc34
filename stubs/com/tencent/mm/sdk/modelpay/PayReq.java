// Stand-in for the WeChat SDK's PayReq (old com.tencent.mm.sdk package; the served SDK is
// com.tencent.mm.opensdk): a payment request, with the fields the app's server signs.
package com.tencent.mm.sdk.modelpay;

public class PayReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
