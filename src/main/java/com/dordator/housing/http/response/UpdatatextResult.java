/*
 * Wraps one updataResult under body. It holds platform, range, appname, edition, description,
 * linkurl, id and mustdownload as Strings, and ifup as an int.
 */
package com.dordator.housing.http.response;

/**
 * 
 * 检查升级
 * 
 */
public class UpdatatextResult extends BaseResult {

	public UpdatatextResult.updataResult body;

public static class updataResult {
    public String platform;
    public String range;
    public String appname;
    public String edition;
    public String description;
    public String linkurl;
    public String id;
    public String mustdownload;

    public int ifup;

    /**
     * Shows id, platform, appname, edition, range, description, linkurl and ifup, but leaves out
     * mustdownload.
     */
    @Override
    public String toString() {
        return "updataResult [id=" + id + ", platform=" + platform + ", appname=" + appname + ", edition=" + edition + ", range=" + range
                + ", description=" + description + ", linkurl=" + linkurl + ", ifup=" + ifup + "]";
    }
}
}
