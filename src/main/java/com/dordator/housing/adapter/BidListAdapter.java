/*
 * Adds nothing to HouseListAdapter; rows, counts and items all come from it, and the constructor
 * only passes both arguments on.
 */
package com.dordator.housing.adapter;

import android.content.Context;

import com.dordator.housing.http.response.HouseListResult;

import java.util.List;

/**
 * 一份标书里的空间：与HouseListAdapter相同
 */
public class BidListAdapter extends HouseListAdapter {

	public BidListAdapter(Context context, List<? extends HouseListResult.HouseListItem> items) {
		super(context, items);
	}
}
