package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * 周边信息
 *
 */
public class PyInfoResult$ZbInfo implements Serializable {
    /**
     * All four nested types are Serializable, so a ZbInfo serializes whole. Any of the four may be
     * null.
     */
    public PyInfoResult$ZbInfo$Subway subway;          //公交信息:最近公交站距离；公交地铁站数目；
    public PyInfoResult$ZbInfo$Restaurant restaurant;        //餐饮:购物、餐饮娱乐数目
    public PyInfoResult$ZbInfo$Hotel hotel;          //住宿:住宿点距离；住宿点数目
    public PyInfoResult$ZbInfo$Bank bank;              //金融网点

}
