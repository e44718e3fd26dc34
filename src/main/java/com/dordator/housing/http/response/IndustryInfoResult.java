/*
 * Lists industry entries, each a typename string and an induid string.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class IndustryInfoResult extends BaseResult {

    public ArrayList<IndustryInfo> body;
    public static class IndustryInfo implements Serializable {
        public String typename;
        public String induid;

    }
}
