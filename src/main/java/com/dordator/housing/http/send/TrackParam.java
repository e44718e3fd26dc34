/*
 * A paged request on CRMBaseParam whose equality rests on the inherited uid alone, so differing
 * page values still compare equal.
 */
package com.dordator.housing.http.send;

public class TrackParam extends CRMBaseParam {
	public int page;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof TrackParam) {
			TrackParam param = (TrackParam) obj;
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
