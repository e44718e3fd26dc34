/*
 * Names an intent by tzyxid plus a brokerid; equality compares only brokerid, so two instances
 * with the same broker but different tzyxid compare equal.
 */
package com.dordator.housing.http.send;

public class CloseIntentParam extends BaseParam{
	public int tzyxid;
	public String brokerid;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof  CloseIntentParam){
			CloseIntentParam v = (CloseIntentParam) o;
			if(this.brokerid.equals(v.brokerid)){
				result = true;
			}
		}
		
		return result;
	}

}
