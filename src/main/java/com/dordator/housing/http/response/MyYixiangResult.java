package com.dordator.housing.http.response;

import java.util.ArrayList;

public class MyYixiangResult extends BaseResult {
	
	public ArrayList<MyYixiangItem> body;
	public int page;
	public int pages;
	public int pagesize;
	/**
	 * MyYixiangItem is not Serializable, and every field is a String, including the status and
	 * price unit.
	 */
	public static class MyYixiangItem {
		
		public String typeid;
		public String tid;
		public String bsnum;
		public String status;
		public String title;
		public String zslx;
		public String business;
		public String maxprice;
		public String maxpriceUnit;
		public String maxarea;
		public String minarea;
		public String yxareaname;
	}
	
}
