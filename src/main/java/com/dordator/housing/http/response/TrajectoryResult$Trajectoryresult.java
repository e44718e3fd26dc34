package com.dordator.housing.http.response;

import java.io.Serializable;

public class TrajectoryResult$Trajectoryresult implements Serializable {

    /**
     * Coordinates are Strings and need parsing before numeric use.
     */
    public String lng;
    public String lat;
    public String pos;
    public String date;
    public String time;
}
