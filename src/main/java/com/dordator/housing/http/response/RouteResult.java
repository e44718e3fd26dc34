package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *服务轨迹出来的列表
 */
public class RouteResult extends BaseResult {

	public int pages;
	public int page;
	public int pagesize;
	public int count;
	/**
	 * body is a single RouteResult.Routeresult, not a list. The list lives in its info field.
	 */
	public RouteResult.Routeresult body;

	

public static class Routeresult implements Serializable {

    public String faceurl;
    public String truename;
    public String uid;
    /**
     * Entries are RouteResult.Routeresult.routeinforesult. Null when absent, so guard before
     * iterating.
     */
    public ArrayList<RouteResult.Routeresult.routeinforesult> info;

public static class routeinforesult implements Serializable {

    /**
     * The only field. date stays an unparsed String.
     */
    public String date;
}
}
}
