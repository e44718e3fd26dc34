/*
 * Holds level and two float coordinate pairs. equals is true only for the same instance, never for
 * a copy with identical values.
 */
package com.dordator.housing.http.send;

@SuppressWarnings("serial")
public class YxmapchooseParam extends BaseParam {
	public int level;
	public float zxlat;
	public float zxlng;
	public float yslat;
	public float yslng;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		return false;
	}
}
