/*
 * Lists cityInfo entries, each a cityname string with an int pid.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;

public class FirstCityResult extends BaseResult {

    public ArrayList<cityInfo> body;
    public static class cityInfo {
        public String cityname;
        public int pid;
    }
}
