/*
 * Holds one row of the track list as plain public fields that callers fill in; the constructor
 * ignores the context it is given.
 */
package com.dordator.housing.crm.activity;

import android.content.Context;

/**
 * 轨迹列表的一行：一个经纪人在一天
 */
public class TrackItem {

	public String uid;
	public String truename;
	public String faceurl;
	public String date;

	public TrackItem(Context context) {
	}
}
