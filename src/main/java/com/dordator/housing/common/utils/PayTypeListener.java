package com.dordator.housing.common.utils;

/**
 * 支付方式选择：1 支付宝，2 微信
 */
public interface PayTypeListener {
    void onPayTypeSelected(int payType);
}
