/*
 * Lists HouseInfo2 entries for spaces, each with int kjnum, wynum and grade, and lat and lng kept
 * as strings.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MapHouseResult2 extends BaseResult {

	public ArrayList<HouseInfo2> body;
	
	public static class HouseInfo2 implements Serializable {
		private static final long serialVersionUID = 1L;
		public int spaceid;
		public int kjnum;
		public String lat;
		public String lng;
		public String spacename;
		public int grade;
		public int wynum;
		public String upper;
		public String domainname;
		/**
		 * fatherid is a String even though spaceid is an int.
		 */
		public String fatherid;
	}
}
