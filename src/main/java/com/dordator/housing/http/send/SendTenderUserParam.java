/*
 * Carries a single yxid, and instances of this class or a subclass are equal when yxid matches.
 */
package com.dordator.housing.http.send;

public class SendTenderUserParam extends BaseParam {
	public int yxid;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}

		if (obj instanceof SendTenderUserParam) {
			SendTenderUserParam param = (SendTenderUserParam) obj;
			if (this.yxid == param.yxid) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
