/*
 * Holds typeid and wyid as strings, and two instances are equal when both strings match.
 */
package com.dordator.housing.http.send;

public class PyzbhjParam extends BaseParam {
	public String typeid;
	public String wyid;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		if (obj instanceof PyzbhjParam) {
			PyzbhjParam pc = (PyzbhjParam) obj;
			// equals is called on this side's fields, so both must be non-null here.
			if (this.typeid.equals(pc.typeid) && this.wyid.equals(pc.wyid)) {
				return true;
			}
		}
		return false;
	}

}
