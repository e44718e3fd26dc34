package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchProjectResult2$SearchProject2 implements Serializable {
        public String projectid;
        public String projectname;
        public String city;
        public String province;
        public int blocks;
        public int typeid;
        public String uppjtitle;
        /**
         * Children use SearchProjectResult2$SearchProject3, which has no underpj, so nesting stops
         * one level down.
         */
        public ArrayList<SearchProjectResult2$SearchProject3> underpj;
    }
