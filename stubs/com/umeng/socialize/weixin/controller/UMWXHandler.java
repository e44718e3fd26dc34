// Stand-in for Umeng share SDK 4.x (not served by any registry): registers WeChat as a share platform;
// nothing is registered here.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

public class UMWXHandler {
    private boolean toCircle;

    public UMWXHandler(Context context, String appId, String appSecret) {
    }

    public void setToCircle(boolean toCircle) {
        this.toCircle = toCircle;
    }

    public void addToSocialSDK() {
    }
}
