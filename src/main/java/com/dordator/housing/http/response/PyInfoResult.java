package com.dordator.housing.http.response;

import java.util.ArrayList;

public class PyInfoResult extends BaseResult {

	/**
	 * May be null. Each picture entry is a String.
	 */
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
	/**
	 * score, shouprice, zuprice and wuyefei are floats, so absent values read 0.0 and prices carry
	 * float rounding.
	 */
	public float    score;              
	public int ketinums;
	public int  huotinums;
	public float     shouprice;
	/**
	 * uppjarr and zbinfo are null when absent, so check them before reading their fields.
	 */
	public PyInfoResult$Uppjarr uppjarr;        //所在项目			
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
	public PyInfoResult$ZbInfo zbinfo;
	public int attention;
	public String jgtime;

}
