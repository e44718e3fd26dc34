package com.dordator.bus;

import android.os.Message;

/**
 * OkBus 事件接收者：消息在主线程送达，what 为事件 id，obj 为事件数据
 */
public interface Event {

    void call(Message msg);
}
