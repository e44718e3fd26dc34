/*
 * Carries a payment order response parsed by Gson: an out_trade_no string, an aliData string and a
 * nested wxData object read into the inner WxDataBean. Besides the plain bean accessors,
 * getOrderInfo, getOrderId and getWxPayParams, like the camel-cased getters in WxDataBean, return
 * the very same fields under other names, so both naming sets always agree and a setter's change
 * shows through both.
 */
package com.dordator.modelc.api.mine.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayInfo implements Serializable{

    // 支付页读取的名称

    /**
     * 支付宝下单串
     */
    public String getOrderInfo() {
        // Same value as getAliData; there is no separate order-info field.
        return aliData;
    }

    public String getOrderId() {
        return outTradeNo;
    }

    public WxDataBean getWxPayParams() {
        return wxData;
    }

    @SerializedName("wxData")
    private WxDataBean wxData;
    @SerializedName("aliData")
    private String aliData;
    @SerializedName("out_trade_no")
    private String outTradeNo;

    public WxDataBean getWxData() {
        return wxData;
    }

    public void setWxData(WxDataBean wxData) {
        this.wxData = wxData;
    }

    public String getAliData() {
        return aliData;
    }

    public void setAliData(String aliData) {
        this.aliData = aliData;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    /**
     * Being Serializable, it lets a PayInfo with wxData set be serialized; as a non-static inner
     * class it also keeps a hidden reference to an enclosing PayInfo, which is written along with
     * it.
     */
    public class WxDataBean implements Serializable{

        public String getAppId() {
            return appid;
        }

        public String getPartnerId() {
            return partnerid;
        }

        public String getPrepayId() {
            return prepayid;
        }

        public String getNonceStr() {
            return noncestr;
        }

        public String getTimeStamp() {
            return timestamp;
        }

        @SerializedName("appid")
        private String appid;
        @SerializedName("partnerid")
        private String partnerid;
        @SerializedName("prepayid")
        private String prepayid;
        /**
         * The JSON key package is a reserved word in Java, so the field is named packageX; it has
         * no alias getter, only getPackageX.
         */
        @SerializedName("package")
        private String packageX;
        @SerializedName("noncestr")
        private String noncestr;
        @SerializedName("timestamp")
        private String timestamp;
        /**
         * sign has no alias getter either; only appid, partnerid, prepayid, noncestr and timestamp
         * have two getters each.
         */
        @SerializedName("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
