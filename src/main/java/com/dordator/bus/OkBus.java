/*
 * Process-wide event bus keyed by integer id. Senders deliver to a copy of the receiver list, and
 * each delivery is queued on the main looper, where it is dropped if the receiver was unregistered
 * meanwhile. Sticky events with no receiver are parked in a map and handed to the next
 * registration for that id. The serving field marks the receiver currently inside call, so
 * unRegister can remove that receiver's own entry.
 */
package com.dordator.bus;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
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

    /**
     * Double-checked locking; volatile makes the constructed instance visible to other threads.
     */
    private static volatile OkBus instance;

    private final Map<Integer, List<Event>> events = new HashMap<>();
    private final Map<Integer, Object> stickyEvents = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** 正在主线程接收事件的接收者 */
    private Event serving;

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
            list.add(ev);
            // Checked apart from the value because a sticky event may carry null data, as
            // onStickyEvent(id) stores.
            hasSticky = stickyEvents.containsKey(id);
            sticky = stickyEvents.remove(id);
        }
        if (hasSticky) {
            // Delivered outside the lock; the sticky entry is already removed, so only this
            // registration receives it.
            deliver(ev, id, sticky);
        }
    }

    /**
     * 注销 id 下的一次注册：正在接收事件的接收者（如支付结果送达后自行注销的工具类）注销自己的；正在关闭的页面
     * （Activity 在 finish/销毁，Fragment 被移除或其 Activity 在关闭）只注销自己的，其他页面仍接收；都不是时注销最后一次注册
     */
    public synchronized void unRegister(int id) {
        List<Event> list = events.get(id);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Example: with list [A, B, A] while A is being served, index 2 is removed; with no
        // serving match, the last closing page is chosen, otherwise the final entry.
        int index = list.lastIndexOf(serving);
        for (int i = list.size() - 1; index < 0 && i >= 0; i--) {
            if (isClosing(list.get(i))) {
                index = i;
            }
        }
        list.remove(index < 0 ? list.size() - 1 : index);
    }

    private static boolean isClosing(Object receiver) {
        if (receiver instanceof Fragment) {
            Fragment fragment = (Fragment) receiver;
            return fragment.isRemoving() || fragment.getActivity() == null || isClosing(fragment.getActivity());
        }
        return receiver instanceof Activity && (((Activity) receiver).isFinishing() || ((Activity) receiver).isDestroyed());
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
                // Storing inside the same lock as the receiver check means a concurrent register
                // either finds this sticky or is already in the list; a newer sticky for the id
                // overwrites an older one.
                stickyEvents.put(id, data);
                return;
            }
        }
        for (Event ev : list) {
            deliver(ev, id, data);
        }
    }

    private synchronized List<Event> receivers(int id) {
        // The returned copy lets callers iterate without the lock; LinkedHashSet keeps first-seen
        // order, e.g. [A, B, A] gives [A, B].
        List<Event> list = events.get(id);
        // 同一接收者注册几次就占几次（各自注销），送达只一次
        return list == null ? new ArrayList<Event>() : new ArrayList<>(new LinkedHashSet<>(list));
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
                // Set only for the duration of call, so an unRegister made from inside it removes
                // this receiver's entry.
                serving = ev;
                ev.call(msg);
                serving = null;
            }
        });
    }
}
