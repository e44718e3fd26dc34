/*
 * Paged list result: body holds the items of one page, while count, page, pages and pagesize sit
 * beside it as plain ints that stay 0 until set.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class FinalistsTenderListResult extends BaseResult {
	
	public ArrayList<FinalistsTenderListItem> body;
	
	public int count;
	public int page;
	public int pages;
	public int pagesize;
	/**
	 * FinalistsTenderListItem has the same fields with the same types as
	 * HouseListResult.HouseListItem, plus iftitle and bsid.
	 */
	public static class FinalistsTenderListItem implements Serializable{
		public String id;
		public String typeid;
		public String title;
		public int business;
		public String lable;
		public int uid;
		public String yhtj;
		public String pjtitle;
		public String price;
		public int priceunit;
		public String area;
		public int yixiang;
		public int layer;
		public int layers;
		public int tillkong;
		public int iskongzhi;
		public String pic;
		public int tdxz;
		public String dutyid;
		public int isruwei;
		public String iftitle;
		public int bsid;
		public String projectid;
		public String pyrank;
	}

}
