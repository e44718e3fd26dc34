/*
 * Wraps a list of RoutefirstResult records, each holding uid, truename, upbrokerid and upbkname as
 * Strings.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 服务轨迹出来的第一个经纪人的列表
 */
public class RouteFirstResult extends BaseResult {
	/**
	 * uid	int	用户ID
	 */


	public ArrayList<RouteFirstResult.RoutefirstResult> body;

public static class RoutefirstResult implements Serializable {
    public String uid;    //用户ID
    public String truename;
    public String upbrokerid;
    public String upbkname;

}
}
