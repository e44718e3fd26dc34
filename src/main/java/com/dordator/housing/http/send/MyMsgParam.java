/*
 * Requests a page of messages; equality goes only by uid, with two null uids matching, while page
 * and id are ignored.
 */
package com.dordator.housing.http.send;

public class MyMsgParam extends BaseParam {
	
	public int page;
	public String id;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof MyMsgParam){
			MyMsgParam v = (MyMsgParam) o;
			if(this.uid == null ? v.uid == null : this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
	
}
