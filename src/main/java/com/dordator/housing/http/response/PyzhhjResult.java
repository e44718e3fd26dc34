/*
 * Wraps one PyzhhjInfo under body, holding coordinates as Strings, two text fields and a list of
 * Zbxm entries.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;

/**
 * 项目周边综合环境
 *
 *
 */
public class PyzhhjResult extends BaseResult {

    private static final long serialVersionUID = 1L;
    public PyzhhjResult.PyzhhjInfo   body;

public static class PyzhhjInfo{
    public String lng;				//							项目经度
    public String lat;				//							项目纬度
    public String locations;
    public String rzqy;
    /**
     * May be null; Zbxm.id is an int, unlike the String ids in most sibling types.
     */
    public ArrayList<PyzhhjResult.Zbxm> zbxm;
}

//周边项目
public static class Zbxm{
    public int id;
    public String title;
    public String area;
}
}
