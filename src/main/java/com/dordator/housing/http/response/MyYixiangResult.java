package com.dordator.housing.http.response;

import java.util.ArrayList;

public class MyYixiangResult extends BaseResult {
	
	public ArrayList<MyYixiangItem> body;
	public int page;
	public int pages;
	public int pagesize;
	/**
	 * MyYixiangItem is not Serializable, and every field is a String, including the status and
	 * price unit. The fields it shares with a listed demand come from YixiangItem.
	 */
	public static class MyYixiangItem extends YixianglvResult.YixiangItem {
		
		public String status;
	}
	
}
