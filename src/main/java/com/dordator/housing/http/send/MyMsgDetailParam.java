/*
 * Names one message by its String id.
 */
package com.dordator.housing.http.send;

public class MyMsgDetailParam extends BaseParam {
	
	public String id;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof MyMsgDetailParam){
			MyMsgDetailParam v = (MyMsgDetailParam) o;
			// The reference test makes two null ids equal; otherwise a non-null id must equal the
			// other's id.
			if(this.id == v.id || (this.id != null && this.id.equals(v.id))){
				result = true;
			}
		}
		
		return result;
	}
	
}
