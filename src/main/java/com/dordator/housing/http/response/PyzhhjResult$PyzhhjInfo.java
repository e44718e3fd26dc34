package com.dordator.housing.http.response;

import java.util.ArrayList;

/**
 * lng and lat are Strings and need parsing before numeric use. zbxm is null when absent.
 */
public class PyzhhjResult$PyzhhjInfo{
    public String lng;				//							项目经度
    public String lat;				//							项目纬度
    public String locations;
    public String rzqy;
    public ArrayList<PyzhhjResult$Zbxm> zbxm;
}
