package com.dordator.housing.http.response;

import java.util.ArrayList;

public class SearchSpace extends BaseResult {


    /**
     * Null when absent. Entries are SearchSpace$searchSpace.
     */
    public ArrayList<SearchSpace$searchSpace> body;
}
