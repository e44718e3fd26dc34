package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TrackResult$Trackresult implements Serializable {

    public String faceurl;
    public String truename;
    public String uid;
    /**
     * Entries are TrackResult$Trackresult$trackinforesult. May be null.
     */
    public ArrayList<TrackResult$Trackresult$trackinforesult> info;
}
