/*
 * body is one MyMsgDetailresult whose six fields, including time and type, are all strings.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;

public class MyMsgDetailResult extends BaseResult {
    public MyMsgDetailresult body;

    public static class MyMsgDetailresult implements Serializable {
        public String id;
        public String title;
        public String content;
        public String type;
        public String time;
        public String sendername;
    }
}
