/*
 * Carries flag and channelId, yet equals compares only the inherited uid, which must be non-null
 * on this side.
 */
package com.dordator.housing.http.send;

public class UserLoginParam extends BaseParam {
	public int flag;
	public String channelId;
	
	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof UserLoginParam) {
			UserLoginParam param = (UserLoginParam) obj;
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
