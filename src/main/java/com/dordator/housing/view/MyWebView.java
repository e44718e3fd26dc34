/*
 * loadContent shows an HTML string directly as UTF-8 text/html, with no base URL and no history
 * URL.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 显示服务端给的一段HTML详情
 */
public class MyWebView extends WebView {

	public MyWebView(Context context) {
		super(context);
	}

	public MyWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadContent(String html) {
		loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
	}
}
