package com.dordator.housing.http.response;

import java.io.Serializable;

public class SendTenderToUserResult$SendTenderToUserItem implements Serializable {
    public String title;
    public String description;
    public String content;
    /**
     * yxid is a String. All fields are null when absent.
     */
    public String yxid;

}
