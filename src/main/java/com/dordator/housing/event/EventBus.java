/*
 * Subscribers are kept per exact event class in one map guarded by the instance lock. post moves
 * itself to the main thread, copies the subscriber list under the lock, then calls each
 * subscriber's onEvent by reflection outside the lock. Types are registered explicitly, so an
 * event whose class only extends a registered type reaches no one.
 */
package com.dordator.housing.event;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 事件总线：订阅者按事件类型登记，post时在主线程调用订阅者的 public void onEvent(事件类型)。
 * getDefault() 与 getInstance() 是同一个实例。
 */
public class EventBus {

	private static EventBus instance;

	/**
	 * Each list keeps registration order, which is the order post calls subscribers in.
	 */
	private final Map<Class<?>, List<Object>> subscribers = new HashMap<Class<?>, List<Object>>();

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static EventBus getDefault() {
		return getInstance();
	}

	public static synchronized EventBus getInstance() {
		if (instance == null) {
			instance = new EventBus();
		}
		return instance;
	}

	public synchronized void register(Object subscriber, Class<?> eventType, Class<?>... moreEventTypes) {
		add(subscriber, eventType);
		for (Class<?> type : moreEventTypes) {
			add(subscriber, type);
		}
	}

	private void add(Object subscriber, Class<?> eventType) {
		List<Object> list = subscribers.get(eventType);
		if (list == null) {
			list = new ArrayList<Object>();
			subscribers.put(eventType, list);
		}
		// contains uses equals, so registering the same object twice for a type leaves one entry.
		if (!list.contains(subscriber)) {
			list.add(subscriber);
		}
	}

	/**
	 * 注销该事件类型中正在关闭的订阅者（在 onDestroy 中调用：页面或 Fragment 已销毁），其他页面的订阅保留
	 */
	public synchronized void unregister(Class<?> eventType) {
		List<Object> list = subscribers.get(eventType);
		if (list != null) {
			for (Iterator<Object> it = list.iterator(); it.hasNext(); ) {
				if (isDestroyed(it.next())) {
					it.remove();
				}
			}
		}
	}

	/**
	 * Activities report their own destroyed flag; other lifecycle owners count when their state is
	 * DESTROYED; any other object never counts as destroyed.
	 */
	private static boolean isDestroyed(Object subscriber) {
		if (subscriber instanceof Activity) {
			return ((Activity) subscriber).isDestroyed();
		}
		return subscriber instanceof LifecycleOwner
				&& ((LifecycleOwner) subscriber).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
	}

	public synchronized void unregister(Object subscriber, Class<?>... eventTypes) {
		for (Class<?> type : eventTypes) {
			List<Object> list = subscribers.get(type);
			if (list != null) {
				list.remove(subscriber);
			}
		}
	}

	public void post(final Object event) {
		// Off the main thread the same event is queued to the main looper, so the caller returns
		// before any subscriber runs.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					post(event);
				}
			});
			return;
		}
		List<Object> targets;
		synchronized (this) {
			List<Object> list = subscribers.get(event.getClass());
			// The copy lets onEvent register or unregister without disturbing this loop; a type
			// with no list delivers to nobody.
			targets = list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
		}
		for (Object subscriber : targets) {
			try {
				// getMethod finds only public methods whose parameter is exactly the event's
				// class; a missing one throws and the remaining subscribers are not called.
				Method method = subscriber.getClass().getMethod("onEvent", event.getClass());
				method.setAccessible(true);
				method.invoke(subscriber, event);
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException(subscriber.getClass().getName() + " has no onEvent(" + event.getClass().getSimpleName() + ")", e);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			}
		}
	}
}
