/*
 * Carries one wyid; when comparing two instances only wyid counts, so differences in uid and token
 * are ignored.
 */
package com.dordator.housing.http.send;

public class BelongProjectParam extends BaseParam {
	
	public int wyid;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof BelongProjectParam){
			BelongProjectParam v = (BelongProjectParam) o;
			if(this.wyid == v.wyid){
				result = true;
			}
		}
		
		return result;
	}
	
}
