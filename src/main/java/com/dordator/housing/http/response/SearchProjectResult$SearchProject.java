package com.dordator.housing.http.response;

import java.io.Serializable;

public class SearchProjectResult$SearchProject implements Serializable {
    /**
     * All four fields are Strings, including projectid, and each is null when absent.
     */
    public String projectid;
    public String projectname;
    public String city;
    public String province;
}
