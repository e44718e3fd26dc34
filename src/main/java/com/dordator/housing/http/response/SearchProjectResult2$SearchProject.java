package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchProjectResult2$SearchProject implements Serializable {
        /**
         * Both lists hold SearchProjectResult2$SearchProject2. Either one may be null.
         */
        public ArrayList<SearchProjectResult2$SearchProject2> pjs;
        public ArrayList<SearchProjectResult2$SearchProject2> uppjs;
    }
