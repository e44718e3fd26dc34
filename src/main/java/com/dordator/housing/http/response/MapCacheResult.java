/*
 * Lists MapCache entries, each with a float lat and lng, int id, typeid, blocks and py_type, and
 * prices and kjnum held as strings.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MapCacheResult extends BaseResult {

	public ArrayList<MapCache> body;
	
	public static class MapCache implements Serializable {
		private static final long serialVersionUID = 1L;
		public int id;
		public String title;
		public String kjnum;
		public int typeid;
		public int blocks;
		/**
		 * lat and lng are floats, which keep only about seven significant digits, unlike the
		 * string coordinates in other results here.
		 */
		public float lat;
		public float lng;
        public String shouprice;
        public String zuprice;
        public String pjimgurl;
        public int py_type;

    }
}
