package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * The scores bghj, wyfw and zbpt are Strings. Parse them before averaging or comparing.
 */
public class RatingListResult$RatingListItem implements Serializable{
    public String ctime;
    public String content;
    public String face;
    public String mobile;
    public String bghj;
    public String wyfw;
    public String zbpt;
}
