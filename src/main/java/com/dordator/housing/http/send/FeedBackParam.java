/*
 * Carries feedback text plus version and device fields; equality compares only uid, so two
 * feedback objects from one user compare equal whatever they say.
 */
package com.dordator.housing.http.send;

public class FeedBackParam extends BaseParam{
	public String coneten;
	public String version;
	public String appversion;
	public String devicetype;
	
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		
		if(null == o){
			return result;
		}else if(o == this){
			result = true;
		}else if(o instanceof FeedBackParam){
			FeedBackParam v = (FeedBackParam) o;
			if(this.uid.equals(v.uid)){
				result = true;
			}
		}
		return result;
	}
}
