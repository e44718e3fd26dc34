package com.dordator.housing.http.response;

import java.util.ArrayList;

public class SearchProjectResult extends BaseResult {
    /**
     * Null when absent. Each entry is SearchProjectResult$SearchProject.
     */
    public ArrayList<SearchProjectResult$SearchProject> body;
}
