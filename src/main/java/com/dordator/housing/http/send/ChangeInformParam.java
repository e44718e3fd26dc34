/*
 * Carries the profile fields to change for a user. Equality goes by uid alone, and two null uids
 * also count as equal; name, sex, company and mobile are ignored.
 */
package com.dordator.housing.http.send;

public class ChangeInformParam extends BaseParam{	

	public String truename;
	public String sex;
	public String company;
	public String mobile;

	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof ChangeInformParam){
			ChangeInformParam v = (ChangeInformParam) o;
			if(this.uid == null ? v.uid == null : this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
	
}
