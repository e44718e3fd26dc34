/*
 * Subclass adding scheme completion for web addresses and an alias of the network check; the
 * private constructor allows no instances.
 */
package com.dordator.housing.tools;

import android.content.Context;

/**
 * ImageUrlUtils的另一个名字（软键盘、网络状态、图片地址、手机号），另有网页地址与网络检查
 */
public final class InputUtils extends ImageUrlUtils {

	private InputUtils() {
	}

	/**
	 * 没有协议的网页地址补上http://
	 */
	public static String buildUrl(String url) {
		// A null url throws NullPointerException.
		return url.startsWith("http://") || url.startsWith("https://") ? url : "http://" + url;
	}

	public static boolean checkNetwork(Context context) {
		return isNetworkAvailable(context);
	}
}
