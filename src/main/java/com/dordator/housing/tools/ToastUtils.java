/*
 * Lazily created, unsynchronized singleton whose show displays the given text as a long Toast in
 * the given context.
 */
package com.dordator.housing.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示文字
 */
public final class ToastUtils {

	private static ToastUtils instance;

	public static ToastUtils getInstance() {
		if (instance == null) {
			instance = new ToastUtils();
		}
		return instance;
	}

	public void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
