/*
 * CRM request naming one mission by its int rwdeid; equality compares only rwdeid and ignores uid
 * and token.
 */
package com.dordator.housing.http.send;

public class MissionParam extends CRMBaseParam {
	
	public int rwdeid;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof MissionParam){
			MissionParam v = (MissionParam) o;
			if(this.rwdeid == v.rwdeid){
				result = true;
			}
		}
		
		return result;
	}
	
}
