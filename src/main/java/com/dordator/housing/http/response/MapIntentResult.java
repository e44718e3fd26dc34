/*
 * Each IntentInfo in body carries its own underyxinfo list of UnderIntentInfo entries, with the
 * yxnum string beside that list.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MapIntentResult extends BaseResult {

	public ArrayList<IntentInfo> body;

	public static class IntentInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		public String spacename;
		public String spaceid;
		public String yxnum;
		public String lng;
		public String lat;
		public ArrayList<UnderIntentInfo> underyxinfo;
	}
	
	/**
	 * Every UnderIntentInfo field is a String, including business, zslx and maxpriceUnit, which
	 * IntentDetailResult.IntentItem stores as ints.
	 */
	public static class UnderIntentInfo implements Serializable {
		public String title;
		public String area;
		public String typeid;
		public String tid;
		public String bsnum;
		public String zslx;
		public String maxprice;
		public String yxareaname;
		public String business;
		public String maxpriceUnit;
		
	}
}
