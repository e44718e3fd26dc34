package com.dordator.housing.adapter;

import android.content.Context;

import com.dordator.housing.http.response.OrderListResult;

import java.util.List;

/**
 * 预约看房的空间：与OrderListAdapter相同
 */
public class OrderListAdapter2 extends OrderListAdapter {

	public OrderListAdapter2(Context context, List<OrderListResult.OrderList> items) {
		super(context, items);
	}
}
