/*
 * Carries typeid and pjid, and equals accepts any PinControlParam, subclasses included, whose two
 * strings match this one's.
 */
package com.dordator.housing.http.send;

public class PinControlParam extends BaseParam {
	public String typeid;
	public String pjid;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof PinControlParam) {
			PinControlParam param = (PinControlParam) obj;
            // equals is called on this side's fields, so typeid and pjid must be non-null here.
            return this.typeid.equals(param.typeid) && this.pjid.equals(param.pjid);
		} else {
			return false;
		}
	}

}
