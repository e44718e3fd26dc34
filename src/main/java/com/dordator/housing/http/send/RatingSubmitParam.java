/*
 * Carries four int fields and a content text. equals matches wyid, bghj, zbpt and wyfw but not
 * content, so two instances differing only in content are equal.
 */
package com.dordator.housing.http.send;

public class RatingSubmitParam extends BaseParam {
	public int wyid;
	public int bghj;
	public int zbpt;
	public int wyfw;
	public String content;
	
	@Override
	public boolean equals(Object obj) {
		if(obj != null && obj == this){
			return true;
		}
		
		if(obj instanceof RatingSubmitParam){
			RatingSubmitParam param = (RatingSubmitParam) obj;
			if( this.wyid == param.wyid && this.bghj == param.bghj
					&& this.zbpt == param.zbpt && this.wyfw == param.wyfw){
				return true;
			}else{
				return false;
			}			
		}else{
			return false;
		}		
	}
	
}
