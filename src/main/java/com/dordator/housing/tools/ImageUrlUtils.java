/*
 * Static helpers that InputUtils inherits, which the protected constructor allows. They turn
 * server image paths into absolute URLs using the api_base_url string resource, hide the soft
 * keyboard, check the active network, read this package's version and match mobile numbers and
 * passwords against two precompiled patterns. Several methods only call another.
 */
package com.dordator.housing.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dordator.housing.HousingApplication;
import com.dordator.housing.R;

import java.util.regex.Pattern;

/**
 * 常用工具：服务端图片路径转完整地址，软键盘，网络状态，版本号，手机号与密码格式
 */
public class ImageUrlUtils {

	/**
	 * Anchored: a 1, then a digit from 3 to 9, then nine more digits, 11 in all; any extra
	 * character fails.
	 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
	/**
	 * ASCII letters and digits only, 6 to 16 characters; a space or any symbol fails.
	 */
	private static final Pattern PASSWORD = Pattern.compile("^[0-9A-Za-z]{6,16}$");

	protected ImageUrlUtils() {
	}

	/**
	 * 服务端给的图片路径（如 img/a.png）加上服务地址；已是完整地址的不变
	 */
	public static String getFullUrl(String path) {
		// Null, empty and absolute http or https values come back unchanged, and the scheme check
		// is case-sensitive.
		if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
			return path;
		}
		String base = HousingApplication.getApplication().getString(R.string.api_base_url);
		// One leading slash is dropped before joining, so /img/a.png and img/a.png both become the
		// base followed by img/a.png.
		return base + (path.startsWith("/") ? path.substring(1) : path);
	}

	public static String getImageUrl(String path) {
		return getFullUrl(path);
	}

	public static String getUrl(String path) {
		return getFullUrl(path);
	}

	public static void hideSoftInput(Activity activity, View view) {
		InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static void hideSoftInput(Activity activity) {
		View focus = activity.getCurrentFocus();
		// When nothing has focus it falls back to the decor view, which still supplies the window
		// token.
		hideSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
	}

	public static void hideKeyboard(Activity activity, View view) {
		hideSoftInput(activity, view);
	}

	public static void hideKeyboard(Activity activity) {
		hideSoftInput(activity);
	}

	public static void hideSoftKeyboard(Activity activity) {
		hideSoftInput(activity);
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the result is false rather than an exception.
		return info != null && info.isConnected();
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Only the active network counts; it must be connected and of type TYPE_WIFI.
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = packageInfo(context);
		// 0 here, and an empty name in getVersionName, mean that the package lookup failed.
		return info == null ? 0 : info.versionCode;
	}

	public static String getVersionName(Context context) {
		PackageInfo info = packageInfo(context);
		return info == null ? "" : info.versionName;
	}

	public static String getAppVersion(Context context) {
		return getVersionName(context);
	}

	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** 11位、1开头的手机号 */
	public static boolean isMobile(String mobile) {
		// A null number is false rather than an exception; isValidPassword treats null the same
		// way.
		return mobile != null && MOBILE.matcher(mobile).matches();
	}

	public static boolean isMobileNumber(String mobile) {
		return isMobile(mobile);
	}

	public static boolean isValidMobile(String mobile) {
		return isMobile(mobile);
	}

	/** 数字或字母，6到16位 */
	public static boolean isValidPassword(String password) {
		return password != null && PASSWORD.matcher(password).matches();
	}
}
