/*
 * Carries an invite code with the inherited uid; two instances are equal when this uid is non-null
 * and matches the other's uid.
 */
package com.dordator.housing.http.send;

public class ApplyParam extends BaseParam {
	
	public String invitecode;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof ApplyParam){
			ApplyParam v = (ApplyParam) o;
			// A null uid on this instance never matches.
			if(this.uid != null && this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
	
}
