/*
 * Singleton that scans an object's methods for the Bus annotation. It registers or unregisters
 * each annotation id with OkBus, with registration set for the UI thread.
 */
package com.dordator.housing.common.utils;

import com.dordator.bus.Event;
import com.dordator.bus.OkBus;
import com.dordator.bus.annotation.Bus;

import java.lang.reflect.Method;

/**
 * 按 @Bus 注解登记 OkBus 事件：页面（实现 Event）里每个 @Bus(id) 方法对应的 id 都注册到该页面，
 * 事件仍由页面的 Event.call 按 msg.what 分发。
 */
public class EventRegistry {

    private static final EventRegistry INSTANCE = new EventRegistry();

    public static EventRegistry getInstance() {
        return INSTANCE;
    }

    private EventRegistry() {
    }

    public void register(Object target) {
        if (!(target instanceof Event)) {
            // Objects that do not implement Event are ignored, since OkBus registration takes an
            // Event to call.
            return;
        }
        // getDeclaredMethods covers only the object's own class, so annotated methods inherited
        // from a superclass are not seen.
        for (Method method : target.getClass().getDeclaredMethods()) {
            Bus bus = method.getAnnotation(Bus.class);
            if (bus != null) {
                OkBus.getInstance().register(bus.value(), (Event) target, OkBus.UI_THREAD);
            }
        }
    }

    public void unregister(Object target) {
        for (Method method : target.getClass().getDeclaredMethods()) {
            Bus bus = method.getAnnotation(Bus.class);
            if (bus != null) {
                // Unregistering passes the id alone, with no target.
                OkBus.getInstance().unRegister(bus.value());
            }
        }
    }
}
