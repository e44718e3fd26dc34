package com.dordator.housing.http.response;

import java.io.Serializable;

public class TrackResult$Trackresult$trackinforesult implements Serializable {

    /**
     * The only field. date stays an unparsed String.
     */
    public String date;
}
