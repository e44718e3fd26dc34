/*
 * Tracks the device's connectivity in public static fields that any code can read. onReceive
 * handles only connectivity-change broadcasts. When the state moves from disconnected to connected
 * and the stored "KJID" preference is non-empty, it resets the activity stack. It then records the
 * new connected flag and finally calls updateNetworkStatus, which rereads the active network from
 * the system services and overwrites the fields. Because updateNetworkStatus is public and static,
 * it can also be called directly to fill the fields without a broadcast.
 */
package com.dordator.housing.http;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dordator.housing.HousingApplication;
import com.dordator.housing.data.SharedPrefs;
import com.dordator.housing.tools.ActivityStack;

import java.util.TreeMap;

public class NetConnChangeReceiver extends BroadcastReceiver {

	/**
	 * 是否链接
	 */
	public static boolean isConnected;
	/**
	 * 手机网络类型
	 */
	public static String mobileNetworkType;
	/**
	 * wifi或1x Wifi链接名称
	 */
	public static String wifiSsid;
	/**
	 * 当前网络是不是WiFi
	 */
	public static boolean isWifi;
	/**
	 * 手机类型GSM/CDMA
	 */
	public static String phoneType;
	/**
	 * 是否知道当前网络类型
	 */
	public static boolean statusKnown;
	private static TreeMap<String, OnNetStatusChangedListener> listeners;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
			// The extra defaults to false, so a broadcast that lacks it counts as connected.
			boolean connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
			// This compares against the value from before this broadcast, so only a transition
			// acts. For example, a stored false plus a connected broadcast triggers the reset,
			// while a second connected broadcast does not.
			if(connected && !isConnected){
				if(null!=HousingApplication.getApplication()){
						if(!TextUtils.isEmpty(SharedPrefs.getString(HousingApplication.getApplication().getApplicationContext(), "KJID", ""))){
							ActivityStack.getInstance().resetAll();
		                }
				}
			}
			// This is true exactly when connected differs from the stored flag.
			if ((connected && !isConnected) || (!connected && isConnected)) {
				isConnected = connected;
				if (listeners != null && listeners.size() > 0) {
					for (OnNetStatusChangedListener listener : listeners.values()) {
					}
				}
			}
			// Runs last, so its isConnected, taken from the active network, overwrites the value
			// set from the broadcast extra.
			updateNetworkStatus(context);
		}
	}


	/**
	 * Sets isWifi, isConnected and statusKnown from the active network. It then fills wifiSsid
	 * when on Wi-Fi, or mobileNetworkType and phoneType otherwise. Fields for the other kind of
	 * network keep their previous values.
	 */
	public static void updateNetworkStatus(Context context) {
		//网络状态
		ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cwjManager != null) {
			NetworkInfo networkInfo = cwjManager.getActiveNetworkInfo();
			if (networkInfo != null) {
				// No active network counts as not Wi-Fi and, below, as not connected.
				isWifi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI ;
			} else {
				isWifi = false ;
			}
			// determine network type (3G, WiFi?), connectivity
			statusKnown = true;
			if (networkInfo != null && networkInfo.isConnected()) {
				isConnected = true;
			} else {
				isConnected = false;
			}

			if (isWifi) {
				WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				if (wifiManager != null) {
					WifiInfo info = wifiManager.getConnectionInfo();
					// A null connection info gives an empty name rather than keeping the old one.
					wifiSsid = (info != null ? info.getSSID() : "");
				}
			} else {
				// get mobile network type
				TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				if (telephonyManager != null) {
					int networkType = telephonyManager.getNetworkType();
					switch (networkType) {
					case TelephonyManager.NETWORK_TYPE_CDMA:
						mobileNetworkType = "CDMA";
						break;
					case TelephonyManager.NETWORK_TYPE_1xRTT:
						mobileNetworkType = "1xRTT";
						break;
					case TelephonyManager.NETWORK_TYPE_UMTS:
						mobileNetworkType = "UMTS";
						break;
					case TelephonyManager.NETWORK_TYPE_EVDO_0:
					// All three EVDO revisions share one label.
					case TelephonyManager.NETWORK_TYPE_EVDO_A:
					case TelephonyManager.NETWORK_TYPE_EVDO_B:
						mobileNetworkType = "EVDO";
						break;
					case TelephonyManager.NETWORK_TYPE_EDGE:
						mobileNetworkType = "EDGE";
						break;
					case TelephonyManager.NETWORK_TYPE_HSDPA:
						mobileNetworkType = "HSDPA";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPA:
						mobileNetworkType = "HSPA";
						break;
					case TelephonyManager.NETWORK_TYPE_HSPAP:
						mobileNetworkType = "HSPAP";
						break;
					case TelephonyManager.NETWORK_TYPE_HSUPA:
						mobileNetworkType = "HSUPA";
						break;
					case TelephonyManager.NETWORK_TYPE_GPRS:
						mobileNetworkType = "GPRS";
						break;
					case TelephonyManager.NETWORK_TYPE_EHRPD:
						mobileNetworkType = "EHRPD";
						break;
					case TelephonyManager.NETWORK_TYPE_LTE:
						mobileNetworkType = "LTE";
						break;
					case TelephonyManager.NETWORK_TYPE_IDEN:
						mobileNetworkType = "IDEN";
						break;
					case TelephonyManager.NETWORK_TYPE_UNKNOWN:
						mobileNetworkType = "UNKNOWN";
						break;
					default:
						// Codes not listed above are stored as their raw integer text.
						mobileNetworkType = String.valueOf(networkType);
						break;
					}

					// Only GSM and CDMA are named; any other phone type is reported as "UNKNOWN".
					int phoneKind = telephonyManager.getPhoneType();
					if (phoneKind == TelephonyManager.PHONE_TYPE_GSM) {
						phoneType = "GSM";
					} else if (phoneKind == TelephonyManager.PHONE_TYPE_CDMA) {
						phoneType = "CDMA";
					} else {
						phoneType = "UNKNOWN";
					}
				}
			}
		}
	}

	
}
