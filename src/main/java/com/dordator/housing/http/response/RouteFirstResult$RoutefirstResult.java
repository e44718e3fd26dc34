package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * All four fields are Strings, including uid and upbrokerid. Each is null when absent.
 */
public class RouteFirstResult$RoutefirstResult implements Serializable {
    public String uid;    //用户ID
    public String truename;
    public String upbrokerid;
    public String upbkname;

}
