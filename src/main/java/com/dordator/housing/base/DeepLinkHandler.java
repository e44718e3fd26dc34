/*
 * Turns a push-message link into an activity start: the last path segment names the class to open,
 * and every query parameter becomes a string extra.
 */
package com.dordator.housing.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开推送通知里的链接：dordator://funcmessage/页面类名?tid=...，查询参数作为字符串extra传给该页面
 */
public class DeepLinkHandler {

	private final Activity activity;

	public DeepLinkHandler(Activity activity) {
		this.activity = activity;
	}

	public void handle(Uri uri) {
		// A link with any other host, or with no path segment, is ignored.
		if (!"funcmessage".equals(uri.getHost()) || uri.getLastPathSegment() == null) {
			return;
		}
		Intent intent = new Intent();
		intent.setClassName(activity, uri.getLastPathSegment());
		for (String name : uri.getQueryParameterNames()) {
			intent.putExtra(name, uri.getQueryParameter(name));
		}
		activity.startActivity(intent);
	}
}
