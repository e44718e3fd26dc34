/*
 * Has no fields of its own, and equals returns true only for the very same instance.
 */
package com.dordator.housing.http.send;

public class SpaceParam extends BaseParam {

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		return false;
	}

}
