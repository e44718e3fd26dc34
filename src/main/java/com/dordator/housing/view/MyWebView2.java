package com.dordator.housing.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 项目详情页的HTML详情，与MyWebView相同
 */
public class MyWebView2 extends MyWebView {

	public MyWebView2(Context context) {
		super(context);
	}

	public MyWebView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
