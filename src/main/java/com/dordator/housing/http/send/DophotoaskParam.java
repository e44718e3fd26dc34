/*
 * CRM report holding content, position, coordinates, date and time for a mission rid; equality
 * goes by uid alone.
 */
package com.dordator.housing.http.send;

public class DophotoaskParam extends CRMBaseParam {
	
	public String rid;
	public String pos;//任务用户当前位置,没有写0
	public String content;
	public String date;//日期格式:1409334360000
	public double lng;
	public double lat;
	public String time;//时间格式：07:30
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof DophotoaskParam){
			DophotoaskParam v = (DophotoaskParam) o;
			// rid, content, date and coordinates are all ignored, so two reports by one user
			// compare equal.
			if(this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
	
}
