package com.dordator.housing.http.response;

import java.util.ArrayList;

//推荐项目 RecommendResult
public class RecommendResult extends BaseResult {
    /**
     * Null when absent. This result is not paged and carries no page counts.
     */
    public ArrayList<RecommendResult$RecommendItem> body;

}
