/*
 * Wraps an activity's content in a SwipeBackLayout. onActivityCreate must run before onPostCreate,
 * which dereferences the layout it creates.
 */
package com.dordator.housing.swipebacklayout;

import android.app.Activity;
import android.view.View;

/**
 * 给页面装上SwipeBackLayout：onCreate里建布局，onPostCreate里（内容已设好）把内容移进去
 */
public class SwipeBackHelper {

	private final Activity activity;
	private SwipeBackLayout swipeBackLayout;

	public SwipeBackHelper(Activity activity) {
		this.activity = activity;
	}

	public void onActivityCreate() {
		swipeBackLayout = new SwipeBackLayout(activity);
	}

	public void onPostCreate() {
		swipeBackLayout.attachToActivity(activity);
	}

	public SwipeBackLayout getSwipeBackLayout() {
		return swipeBackLayout;
	}

	/**
	 * Returns null before onActivityCreate. After attaching, the layout holds the activity's
	 * content, so content views are found through it.
	 */
	public View findViewById(int id) {
		return swipeBackLayout != null ? swipeBackLayout.findViewById(id) : null;
	}
}
