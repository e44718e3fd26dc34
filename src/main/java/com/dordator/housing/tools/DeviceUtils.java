/*
 * Reads device facts (Android ID, model, OS release) and checks for or stops the offline map
 * service by class name.
 */
package com.dordator.housing.tools;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

/**
 * 设备信息与后台服务
 */
public final class DeviceUtils {

	private DeviceUtils() {
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getDeviceType() {
		return Build.MODEL;
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Walks every running service the system reports and compares exact class names, returning
		// true at the first match.
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (info.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 启动离线地图下载服务（OfflineMapService）的Intent
	 */
	public static Intent buildIntent(Context context) {
		// Names the service class explicitly within the context's package; stopDownloadService
		// reuses this intent, so both refer to the same class.
		return new Intent().setClassName(context, "com.dordator.housing.service.OfflineMapService");
	}

	public static void stopDownloadService(Context context) {
		context.stopService(buildIntent(context));
	}
}
