/*
 * Holds date, time, coordinates and pos on top of CRMBaseParam, and compares instances by uid and
 * date.
 */
package com.dordator.housing.http.send;

public class TimeCoordParam extends CRMBaseParam {

	public String date;
	public String time;
	public double lat;
	public double lng;
	public String pos;


	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof TimeCoordParam) {
			TimeCoordParam param = (TimeCoordParam) obj;
			// Checks uid first, then date. time, lat, lng and pos are not compared, and uid and
			// date must be non-null on this side.
			if (this.uid.equals(param.uid)) {
				return this.date.equals(param.date);
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
