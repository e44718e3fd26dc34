package com.dordator.housing.http.response;

/**
 *服务轨迹出来的列表
 */
public class RouteResult extends BaseResult {

	public int pages;
	public int page;
	public int pagesize;
	public int count;
	/**
	 * body is a single RouteResult$Routeresult, not a list. The list lives in its info field.
	 */
	public RouteResult$Routeresult body;

	}
