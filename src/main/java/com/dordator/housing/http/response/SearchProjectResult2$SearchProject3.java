package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * Leaf type with no child list. blocks and typeid read 0 when absent.
 */
public class SearchProjectResult2$SearchProject3 implements Serializable {
        public String projectid;
        public String projectname;
        public String city;
        public String province;
        public int blocks;
        public int typeid;
    }
