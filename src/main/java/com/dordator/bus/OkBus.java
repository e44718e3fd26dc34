package com.dordator.bus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进程内事件总线。
 * 按事件 id 注册接收者，事件以 Message（what = id，obj = 数据）在主线程送达 {@link Event#call}。
 * 粘性事件在发出时若无人接收，会保留到该 id 下一次注册时再送达（送达后即清除）。
 */
public class OkBus {

    /**
     * 在主线程接收
     */
    public static final int UI_THREAD = -1;

    private static volatile OkBus instance;

    private final Map<Integer, List<Event>> events = new HashMap<>();
    private final Map<Integer, Object> stickyEvents = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkBus() {
    }

    public static OkBus getInstance() {
        if (instance == null) {
            synchronized (OkBus.class) {
                if (instance == null) {
                    instance = new OkBus();
                }
            }
        }
        return instance;
    }

    /**
     * 注册 id 的接收者；thread 为接收线程，目前只支持 {@link #UI_THREAD}，消息都在主线程送达
     */
    public void register(int id, Event ev, int thread) {
        boolean hasSticky;
        Object sticky;
        synchronized (this) {
            List<Event> list = events.get(id);
            if (list == null) {
                list = new ArrayList<>();
                events.put(id, list);
            }
            if (!list.contains(ev)) {
                list.add(ev);
            }
            hasSticky = stickyEvents.containsKey(id);
            sticky = stickyEvents.remove(id);
        }
        if (hasSticky) {
            deliver(ev, id, sticky);
        }
    }

    /**
     * 注销 id 下的全部接收者
     */
    public synchronized void unRegister(int id) {
        events.remove(id);
    }

    /**
     * 发送普通事件：只送达当前已注册的接收者
     */
    public void onEvent(int id, Object data) {
        for (Event ev : receivers(id)) {
            deliver(ev, id, data);
        }
    }

    public void onStickyEvent(int id) {
        onStickyEvent(id, null);
    }

    /**
     * 发送粘性事件：有接收者则立即送达，否则保留到下一次注册
     */
    public void onStickyEvent(int id, Object data) {
        List<Event> list;
        synchronized (this) {
            list = receivers(id);
            if (list.isEmpty()) {
                stickyEvents.put(id, data);
                return;
            }
        }
        for (Event ev : list) {
            deliver(ev, id, data);
        }
    }

    private synchronized List<Event> receivers(int id) {
        List<Event> list = events.get(id);
        return list == null ? new ArrayList<Event>() : new ArrayList<>(list);
    }

    private void deliver(final Event ev, final int id, final Object data) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // 送达前接收者可能已注销
                List<Event> list = receivers(id);
                if (!list.contains(ev)) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = id;
                msg.obj = data;
                ev.call(msg);
            }
        });
    }
}
