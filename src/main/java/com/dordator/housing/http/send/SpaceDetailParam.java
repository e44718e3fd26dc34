/*
 * Keyed by the int kjid. equals uses getClass, so a subclass instance never equals one of this
 * class, even with the same kjid.
 */
package com.dordator.housing.http.send;

public class SpaceDetailParam extends BaseParam {
	public int kjid;

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SpaceDetailParam other = (SpaceDetailParam) obj;
		if (kjid != other.kjid)
			return false;
		return true;
	}

}
