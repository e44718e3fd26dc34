package com.dordator.housing.http.response;

import java.util.ArrayList;

/**
 * 经纪人轨迹细节
 */
public class TrajectoryResult extends BaseResult {

    /**
     * Null when absent. Each point carries String lng, lat, pos, date and time.
     */
    public ArrayList<TrajectoryResult$Trajectoryresult> body;
}
