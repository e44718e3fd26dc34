/*
 * Holds a nested search result. body is a single object that holds two lists, pjs and uppjs. Both
 * lists hold SearchProject2 entries, and each entry may carry underpj children of type
 * SearchProject3. SearchProject3 repeats SearchProject2's fields except uppjtitle and underpj.
 * blocks and typeid are ints at both levels.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 搜索联想2新接口
 *
 */
public class SearchProjectResult2 extends BaseResult{
    /**
     * This is SearchProjectResult2.SearchProject, a wrapper of two lists, not the same-named entry
     * type in SearchProjectResult.
     */
    public SearchProjectResult2.SearchProject body;

public static class SearchProject2 implements Serializable {
        public String projectid;
        public String projectname;
        public String city;
        public String province;
        public int blocks;
        public int typeid;
        public String uppjtitle;
        /**
         * Children use SearchProjectResult2.SearchProject3, which has no underpj, so nesting stops
         * one level down.
         */
        public ArrayList<SearchProjectResult2.SearchProject3> underpj;
    }

public static class SearchProject3 implements Serializable {
        public String projectid;
        public String projectname;
        public String city;
        public String province;
        public int blocks;
        public int typeid;
    }

public static class SearchProject implements Serializable {
        /**
         * Both lists hold SearchProjectResult2.SearchProject2. Either one may be null.
         */
        public ArrayList<SearchProjectResult2.SearchProject2> pjs;
        public ArrayList<SearchProjectResult2.SearchProject2> uppjs;
    }
}
