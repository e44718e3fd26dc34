/*
 * Paged search by kw and brokerid on top of CRMBaseParam. equals compares only the inherited uid,
 * which must be non-null on this side.
 */
package com.dordator.housing.http.send;

public class RouteParam extends CRMBaseParam {
	public int page;
	public String kw;
	public String brokerid;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof RouteParam) {
			RouteParam param = (RouteParam) obj;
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
