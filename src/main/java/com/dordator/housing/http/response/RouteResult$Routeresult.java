package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class RouteResult$Routeresult implements Serializable {

    public String faceurl;
    public String truename;
    public String uid;
    /**
     * Entries are RouteResult$Routeresult$routeinforesult. Null when absent, so guard before
     * iterating.
     */
    public ArrayList<RouteResult$Routeresult$routeinforesult> info;
}
