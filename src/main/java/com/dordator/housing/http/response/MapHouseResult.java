/*
 * body is a single HouseInfo holding two lists side by side, kj and pj, and each item carries its
 * own title and lng and lat strings.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MapHouseResult extends BaseResult {

	public HouseInfo body;
	
	public static class HouseInfo implements Serializable{
		public ArrayList<HouseInfoKJ> kj;
		public ArrayList<HouseInfoPJ> pj;
	}
	
	/**
	 * HouseInfoKJ and HouseInfo declare no serialVersionUID, unlike HouseInfoPJ.
	 */
	public static class HouseInfoKJ implements Serializable {
		public String aid;
		public String title;
		public String lng;
		public String lat;
	}
	
	/**
	 * Every HouseInfoPJ field is a String, including blocks and py_type, which MapCacheResult
	 * stores as ints.
	 */
	public static class HouseInfoPJ implements Serializable {
		private static final long serialVersionUID = 1L;
		public String id;
		public String title;
		public String price;
		public String kjnum;
		public String blocks;
		public String rank;
		public String lng;
		public String lat;
        public String zuprice;
        public String shouprice;
        public String pjimgurl;
        public String havezxkj;
        public String py_type;
	}
}
