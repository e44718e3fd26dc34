/*
 * A plain holder of four String fields that, unlike its neighbours, does not extend BaseResult.
 */
package com.dordator.housing.http.response;

public class Publshed {
    public String projectid;
    public String projectidname;
    public String city;
    public String date;
}
