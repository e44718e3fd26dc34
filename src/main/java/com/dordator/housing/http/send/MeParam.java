/*
 * Request with only the inherited uid and token; two instances are equal when their uid values
 * match.
 */
package com.dordator.housing.http.send;

public class MeParam extends BaseParam {
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof MeParam){
			MeParam v = (MeParam) o;
			if(this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
	
}
