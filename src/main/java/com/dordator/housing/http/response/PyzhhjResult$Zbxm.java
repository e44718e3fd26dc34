package com.dordator.housing.http.response;

//周边项目
public class PyzhhjResult$Zbxm{
    /**
     * Unlike the String ids elsewhere, id is an int here, so an absent id reads 0.
     */
    public int id;
    public String title;
    public String area;
}
