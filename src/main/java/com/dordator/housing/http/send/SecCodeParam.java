/*
 * Carries a mobile number and an act value, and equality depends on mobile alone, so act has no
 * effect on it.
 */
package com.dordator.housing.http.send;

public class SecCodeParam extends BaseParam {
	public String mobile;
	/**
	 * Static constants offered as values for act, and they play no part in equals.
	 */
	public static final String CODE_GET_PWD = "find";

	public static final String CODE_SINGLE = "single";

	public String act;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		if (obj instanceof SecCodeParam) {
			SecCodeParam sp = (SecCodeParam) obj;
			// equals is called on this side's mobile, so it must be non-null here.
			if (this.mobile.equals(sp.mobile)) {
				return true;
			}
		}
		return false;
	}

}
