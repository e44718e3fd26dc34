/*
 * Wraps a list of SearchProject entries, each holding projectid, projectname, city and province as
 * Strings, with no other fields or logic.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

public class SearchProjectResult extends BaseResult {
    /**
     * Null when absent. Each entry is SearchProjectResult.SearchProject.
     */
    public ArrayList<SearchProjectResult.SearchProject> body;

public static class SearchProject implements Serializable {
    public String projectid;
    public String projectname;
    public String city;
    public String province;
}
}
