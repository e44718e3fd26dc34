/*
 * Carries a kjid and an act code; equal objects share the exact class, kjid and uid, with a null
 * uid matching only null, while act is ignored.
 */
package com.dordator.housing.http.send;

public class MyCollectParam extends BaseParam {
	
	public int kjid;
	public int act;
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MyCollectParam other = (MyCollectParam) obj;
		if (kjid != other.kjid)
			return false;
		if (uid == null ? other.uid != null : !uid.equals(other.uid))
			return false;
		return true;
	}
		
}
