/*
 * CRM paging request holding a page number and nowendid; equality compares only uid and ignores
 * both paging fields.
 */
package com.dordator.housing.http.send;

public class CrmPageParam extends CRMBaseParam {
	
	public int page;
	public String nowendid;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof CrmPageParam){
			CrmPageParam v = (CrmPageParam) o;
			if(this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
	
}
