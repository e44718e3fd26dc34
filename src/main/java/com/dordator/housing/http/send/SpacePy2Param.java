/*
 * Holds coordinates, filters, ranges and a keyword for a request. equals considers only typeid,
 * the zxlat and zxlng pair, havekj and py_type. All other fields, including kw and the area and
 * price bounds, never affect equality.
 */
package com.dordator.housing.http.send;

public class SpacePy2Param extends BaseParam {
	public float yslat;
	public float yslng;
	public int spaceid;
	public int typeid;
	public int havekj;
	public int havezx;
	public float zxlat;
	public float zxlng;
	public int level;
	public String kw;
	public int py_type;
	public int aea_max;
	public int area_min;
	public int price_max;
	public int price_min;
	public int zs;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		if (obj instanceof SpacePy2Param) {
			SpacePy2Param ss = (SpacePy2Param) obj;
			// Floats are compared with ==, so a NaN coordinate never matches another instance,
			// while 0.0f and -0.0f do match.
			if (this.typeid == ss.typeid && this.zxlng == ss.zxlng
					&& this.zxlat == ss.zxlat && this.havekj == ss.havekj
					&& this.py_type == ss.py_type) {
				return true;
			}
		}
		return false;
	}

}
