/*
 * Holds a page of Trackresult entries, each with faceurl, truename, uid and a list of dated info
 * entries. Unlike RouteResult, body is a list, and count is a String while page, pages and
 * pagesize are ints.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 服务轨迹出来的列表
 */
public class TrackResult extends BaseResult {

	public int pages;
	public int page;
	public int pagesize;
	public String count;
	public ArrayList<TrackResult.Trackresult> body;

	

public static class Trackresult implements Serializable {

    public String faceurl;
    public String truename;
    public String uid;
    /**
     * Entries are TrackResult.Trackresult.trackinforesult. May be null.
     */
    public ArrayList<TrackResult.Trackresult.trackinforesult> info;

public static class trackinforesult implements Serializable {

    public String date;
}
}
}
