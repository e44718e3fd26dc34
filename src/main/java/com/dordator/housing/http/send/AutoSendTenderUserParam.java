/*
 * Wraps one yxid alongside the inherited uid and token; equality rests only on yxid, so instances
 * with different uid but equal yxid compare equal.
 */
package com.dordator.housing.http.send;

public class AutoSendTenderUserParam extends BaseParam {
	public int yxid;
	
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof AutoSendTenderUserParam){
			AutoSendTenderUserParam v = (AutoSendTenderUserParam) o;
			if(this.yxid == v.yxid){
				result = true;
			}
		}
		return result;
	}

}
