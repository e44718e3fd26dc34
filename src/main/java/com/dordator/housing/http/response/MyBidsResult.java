/*
 * Pages BidResult entries with page and pages; each entry keeps content private behind a getter
 * and setter while all its other fields are public.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MyBidsResult extends BaseResult {
	
	public ArrayList<BidResult> body;
	public int page;
	public int pages;
	
	public static class BidResult implements  Serializable{
		/**
		 * content starts null; getContent returns the stored reference and setContent replaces it.
		 */
		private String content;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public int tid;
		public String title;
		public int typeid;
		public int zslx;
		public int business;
		public String yxareaname;
		public String maxprice;
		public int maxpriceUnit;
		public String maxarea;
		public String minarea;
		public int status;
		public int isruwei;
		
	}

}
