/*
 * Wraps a list of Trajectoryresult points, each holding lng, lat, pos, date and time as Strings.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

/**
 * 经纪人轨迹细节
 */
public class TrajectoryResult extends BaseResult {

    public ArrayList<TrajectoryResult.Trajectoryresult> body;

public static class Trajectoryresult implements Serializable {

    public String lng;
    public String lat;
    public String pos;
    public String date;
    public String time;
}
}
