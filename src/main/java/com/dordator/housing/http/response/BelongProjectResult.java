/*
 * Adds a list of BelongPj entries, each with a picture, title, type and id string, to the
 * inherited status fields.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;

public class BelongProjectResult extends BaseResult {
    /**
     * Unlike most sibling results, this list is named underpjarr rather than body.
     */
    public ArrayList<BelongProjectResult.BelongPj> underpjarr;

    public static class BelongPj {
        public String underpjpic;
        public String underpjtitle;
        public String underpjtype;
        public String underpjid;
    }
}
