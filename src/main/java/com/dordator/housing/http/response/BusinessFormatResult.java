/*
 * Response model whose body lists business-format entries, each with picture URLs, a check colour
 * and nested sub-entries that hold only an id and a trade name.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class BusinessFormatResult extends BaseResult {
    public ArrayList<BusinessFormatItem> body;

    public static class BusinessFormatItem implements Serializable{
        public String id;
        public String tradename;
        public ArrayList<BusinessFormatSubItem> subdata;
        public String picurl;
        public String picurlChecked;
        public String checkColour;
    }

    public static class BusinessFormatSubItem implements Serializable{
        public String id;
        public String tradename;
    }
}
