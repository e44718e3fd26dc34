/*
 * Carries the old and new password for a user; equality goes by uid alone, where two null uids
 * match and both passwords are ignored.
 */
package com.dordator.housing.http.send;

public class ModifyPwdParam extends BaseParam {
	
	public String oldpwd;
	public String pwd;
	
	@Override
	public boolean equals(Object o) {
		
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof ModifyPwdParam){
			ModifyPwdParam v = (ModifyPwdParam) o;
			if(this.uid == null ? v.uid == null : this.uid.equals(v.uid)){
				result = true;
			}
		}
		
		return result;
	}
}
