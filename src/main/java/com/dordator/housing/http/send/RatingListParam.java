/*
 * A paged request keyed by wyid, where equals ignores page, so page 1 and page 2 for the same wyid
 * compare equal.
 */
package com.dordator.housing.http.send;

public class RatingListParam extends BaseParam {
	public int wyid;
	public int page;
	
	@Override
	public boolean equals(Object obj) {
		if(obj != null && obj == this){
			return true;
		}
		
		if(obj instanceof RatingListParam){
			RatingListParam param = (RatingListParam) obj;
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
