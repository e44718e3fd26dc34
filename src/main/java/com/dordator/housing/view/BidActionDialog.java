/*
 * Builder for BidActionSheet: setData and setListener return this for chaining, and each show call
 * creates a new sheet, gives it the listener and shows it under the tag BidActionSheet.
 */
package com.dordator.housing.view;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.dordator.housing.http.response.MyPublishSpace;

import java.util.List;

/**
 * 设置投标框要列出的空间与回调，然后弹出
 */
public class BidActionDialog {

	private final FragmentManager fragmentManager;
	private BidActionListener listener;

	public BidActionDialog(Context context, FragmentManager fragmentManager) {
		this.fragmentManager = fragmentManager;
	}

	public BidActionDialog setData(List<MyPublishSpace.mPublishSpace> spaces) {
		// The list goes into a static field of BidActionSheet rather than a field of one sheet, so
		// any sheet shown later sees whichever list was set last.
		BidActionSheet.publishSpaces = spaces;
		return this;
	}

	public BidActionDialog setListener(BidActionListener listener) {
		this.listener = listener;
		return this;
	}

	public BidActionSheet show() {
		BidActionSheet sheet = new BidActionSheet();
		sheet.setListener(listener);
		sheet.show(fragmentManager, "BidActionSheet");
		return sheet;
	}
}
