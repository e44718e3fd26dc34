/*
 * Carries a list of Adpic entries, each a pic string and a linkurl string, beside the inherited
 * ret and msg.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;

public class AdResult extends BaseResult {

    public ArrayList<Adpic> body;


    public static class Adpic {
        public String pic;
        public String linkurl;
    }
}
