/*
 * Carries a single wyid, and two instances compare equal exactly when their wyid values match.
 */
package com.dordator.housing.http.send;

public class RatingCheckParam extends BaseParam {
	public int wyid;
	
	@Override
	public boolean equals(Object obj) {
		if(obj != null && obj == this){
			return true;
		}
		
		if(obj instanceof RatingCheckParam){
			RatingCheckParam param = (RatingCheckParam) obj;
			if( this.wyid == param.wyid){
				return true;
			}else{
				return false;
			}			
		}else{
			return false;
		}		
	}
	
}
