package com.dordator.housing.http;

/**
 * 网络状态变化监听（NetConnChangeReceiver 只保存它们）
 */
public interface OnNetStatusChangedListener {
}
