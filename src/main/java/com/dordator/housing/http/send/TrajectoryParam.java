/*
 * Holds date and brokerid on top of CRMBaseParam, but equals compares only the inherited uid, so
 * any two dates for one uid count as equal.
 */
package com.dordator.housing.http.send;

public class TrajectoryParam extends CRMBaseParam {
	public String date;
	public String brokerid;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof TrajectoryParam) {
			TrajectoryParam param = (TrajectoryParam) obj;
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
