/*
 * Keeps live activities in creation order by listening to the application's lifecycle callbacks,
 * so callers can close pages in bulk. The singleton registers itself on its first getInstance
 * call, so pages created before that never enter the list. Only create and destroy events change
 * the list.
 */
package com.dordator.housing.tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dordator.housing.HousingApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的页面栈：首次使用时开始记录应用之后创建的页面，销毁时移除
 */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

	private static ActivityStack instance;

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityStack getInstance() {
		if (instance == null) {
			instance = new ActivityStack();
			HousingApplication.getApplication().registerActivityLifecycleCallbacks(instance);
		}
		return instance;
	}

	/**
	 * 关闭栈中除最上面一个（调用者）以外的页面
	 */
	public void finishAll() {
		// Starting at size minus 2 spares the last-created page, and fewer than two entries means
		// nothing is closed. finish only requests closing, and the page leaves the list later in
		// onActivityDestroyed, so indices stay valid during the loop.
		for (int i = activities.size() - 2; i >= 0; i--) {
			activities.get(i).finish();
		}
	}

	/**
	 * 与finishAll相同：只留最上面的页面
	 */
	public void resetAll() {
		finishAll();
	}

	/**
	 * 关闭栈中全部页面
	 */
	public void clear() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			activities.get(i).finish();
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		activities.add(activity);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		activities.remove(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityResumed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}
}
