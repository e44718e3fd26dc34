package com.dordator.housing.http.send;

public class CallCenterParam extends BaseParam {
	public int tid;
	public int page;
	/**
	 * Identity equality only; tid and page take no part.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false; // null == obj -> false
		if (o == this) {
			return true; // o == obj -> true
		}
		return false;
	}
}
