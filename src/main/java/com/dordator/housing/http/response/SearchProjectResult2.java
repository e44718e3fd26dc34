package com.dordator.housing.http.response;

/**
 * 搜索联想2新接口
 *
 */
public class SearchProjectResult2 extends BaseResult{
    /**
     * A single object, not a list. The lists are pjs and uppjs inside it.
     */
    public SearchProjectResult2$SearchProject body;


}
