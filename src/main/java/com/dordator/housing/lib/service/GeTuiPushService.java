package com.dordator.housing.lib.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 个推推送服务：PushManager.initialize 以此服务运行推送通道，消息由 GeTuiIntentService 接收。
 * 推送 SDK 的替身不需要它做别的事，所以它是一个不可绑定的普通 Service。
 */
public class GeTuiPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
