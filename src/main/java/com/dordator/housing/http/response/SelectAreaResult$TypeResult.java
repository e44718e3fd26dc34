package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectAreaResult$TypeResult implements Serializable {
    public String yixiang;
    /**
     * area and price are String lists. Nothing here ties their lengths together.
     */
    public ArrayList<String> area;
    public ArrayList<String> price;
}
