package com.dordator.housing.http.response;

import java.util.ArrayList;

/**
 * 服务轨迹出来的列表
 */
public class TrackResult extends BaseResult {

	public int pages;
	public int page;
	public int pagesize;
	/**
	 * count is a String here, unlike the int count in RouteResult.
	 */
	public String count;
	public ArrayList<TrackResult$Trackresult> body;

	}
