package com.dordator.housing.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

/**
 * 微信表示页面
 */
public class WXEntryActivity extends WXCallbackActivity {

    // 相关处理由父类完成

}
