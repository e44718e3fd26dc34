package com.dordator.housing.http.response;

import java.util.ArrayList;

/**
 * 服务轨迹出来的第一个经纪人的列表
 */
public class RouteFirstResult extends BaseResult {
	/**
	 * uid	int	用户ID
	 */


	public ArrayList<RouteFirstResult$RoutefirstResult> body;
}
