/*
 * Holds location data for the running session: latitude and longitude strings, province and city
 * ids, city name, a typeid and two flags. getInstance lazily creates one shared object in the
 * public static myPosition field, and getDisInfo lazily creates a DisInfo list that is static, so
 * every instance sees the same list. Because static fields are not serialized, serializing this
 * object carries the instance fields but not the list.
 */
package com.dordator.housing.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会话过程中的位置的临时保存类
 * 
 */
public class SessionPositionInfo implements Serializable{

	private String latitude;// 纬度
	private String longitude;// 经度
	private String provinceid;
	private String cityid;
	private String cityName;
	private boolean isRelocated = false;// 是否重新定位过？
	private boolean isFininshed=false;
	/**
	 * Stays null until getDisInfo is first called; toString reads this field directly and so can
	 * still see null.
	 */
	private static ArrayList<DisInfo> disinfo;
	private int typeid;

	
	/**
	 * Public, so code can also assign or clear it directly; getInstance creates a new object only
	 * when it is null.
	 */
	public static SessionPositionInfo myPosition;
	
	
	

	public static  ArrayList<DisInfo> getDisInfo() {

		if(disinfo==null)
			disinfo = new ArrayList<DisInfo>();
		return disinfo;
	}
	
	

	public static SessionPositionInfo getInstance() {
		if(myPosition==null)
			myPosition = new SessionPositionInfo();
		return myPosition;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	

	public String getProvinceid() {
		return provinceid;
	}



	public void setProvinceid(String provinceid) {
		this.provinceid = provinceid;
	}




	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}



	


	public boolean isRelocated() {
		return isRelocated;
	}

	public void setRelocated(boolean isRelocated) {
		this.isRelocated = isRelocated;
	}


	public void setFininshed(boolean isFininshed) {
		this.isFininshed = isFininshed;
	}

	public boolean isFininshed(){
		return isFininshed;
	}







	public String getCityName() {
		return cityName;
	}



	public void setCityName(String cityName) {
		this.cityName = cityName;
	}



	public int getTypeid() {
		return typeid;
	}

	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}

	/**
	 * With the list present, each entry is appended followed by a comma; DisInfo has no toString
	 * of its own, so entries print as class name plus hash code. An empty list prints as "disinfo
	 * = ", a null list as "disinfo = null".
	 */
	@Override
	public String toString() {
		
		
		
		if(disinfo!=null){
			String dis="";
			StringBuilder stringBuilder = new StringBuilder();  
	         for(DisInfo d:disinfo){
	         stringBuilder.append(d.toString()+",");  
	         }  
	         dis= stringBuilder.toString();  
	         
	         
			return "SessionPositionInfo [latitude=" + latitude + ", longitude=" + longitude + ", provinceid="
					+ provinceid + ", cityid=" + cityid + ", cityName=" + cityName + ", isRelocated=" + isRelocated
					+ ", isFininshed=" + isFininshed + ",disinfo = "+dis+",typeid = "+typeid+" ]";
		}
		return "SessionPositionInfo [latitude=" + latitude + ", longitude=" + longitude + ", provinceid="
				+ provinceid + ", cityid=" + cityid + ", cityName=" + cityName + ", isRelocated=" + isRelocated
				+ ", isFininshed=" + isFininshed + ",typeid = "+typeid+",disinfo = null]";
	}

}
