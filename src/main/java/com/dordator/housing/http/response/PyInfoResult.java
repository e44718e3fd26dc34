/*
 * Carries its detail directly on the result object rather than under a body field, and mixes text,
 * int and float values. Two nested Serializable holders hang off it: Uppjarr, with two Strings and
 * an int uppjtype, and ZbInfo, which groups four small records. Prices, score and wuyefei are
 * floats while lng and lat are Strings, so moving between them needs parsing. Object fields left
 * unset stay null and numeric ones default to zero.
 */
package com.dordator.housing.http.response;

import java.util.ArrayList;
import java.io.Serializable;

public class PyInfoResult extends BaseResult {

	public ArrayList<String> wypic;
	public String id;
	public String  title;
	public String  rank;
	public String  address;
	public String  content;
	public String  lng;				
	public String  lat;				
	public int  commentcount;    //评论数量
	public int kjcount;
	public float    score;              
	public int ketinums;
	public int  huotinums;
	public float     shouprice;
	public PyInfoResult.Uppjarr uppjarr;        //所在项目			
	public float    zuprice;            
	public String     wygs;            
	public float  wuyefei;           
	public String   cydw;            
	public String   sq;              
	public String   area;            
	public String   place;         
	public String   blocks;          
	public String   uplayers;         
	public String  downlayers;       
	public PyInfoResult.ZbInfo zbinfo;
	public int attention;
	public String jgtime;

public static class Uppjarr  implements Serializable {
    public String  uppjid;			
    public String  uppjtitle;		
    public int  uppjtype;              
}

/**
 * 周边信息
 *
 */
public static class ZbInfo implements Serializable {
    /**
     * Each of these four sub-objects may be null on its own, so check each one before reading its
     * num, name or time.
     */
    public PyInfoResult.ZbInfo.Subway subway;          //公交信息:最近公交站距离；公交地铁站数目；
    public PyInfoResult.ZbInfo.Restaurant restaurant;        //餐饮:购物、餐饮娱乐数目
    public PyInfoResult.ZbInfo.Hotel hotel;          //住宿:住宿点距离；住宿点数目
    public PyInfoResult.ZbInfo.Bank bank;              //金融网点

public static class Hotel implements Serializable {
        public String num;
        public String time;
    }

/**
 * Subway differs from its three siblings by holding name in place of num.
 */
public static class Subway implements Serializable {
        public String name;
        public String time;
    }

public static class Restaurant  implements Serializable {
        public String num;
        public String time;
    }

public static class Bank implements Serializable {
        public String num;
        public String time;
    }
}
}
