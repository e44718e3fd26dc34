/*
 * Carries channelId, and equality depends on the inherited uid alone.
 */
package com.dordator.housing.http.send;

public class UserQuitParam extends BaseParam {
	public String channelId;
	
	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof UserQuitParam) {
			UserQuitParam param = (UserQuitParam) obj;
			if (this.uid.equals(param.uid)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
