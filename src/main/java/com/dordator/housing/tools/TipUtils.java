/*
 * Lazily created, unsynchronized singleton; showTip shows a long Toast with the given text in the
 * given context.
 */
package com.dordator.housing.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示文字
 */
public final class TipUtils {

	private static TipUtils instance;

	public static TipUtils getInstance() {
		if (instance == null) {
			instance = new TipUtils();
		}
		return instance;
	}

	public void showTip(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}
}
