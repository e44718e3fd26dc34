package com.dordator.housing.http.send;

/**
 * Carries only tid, and equals below never reads it.
 */
public class TbStatusParam extends BaseParam {
	public int tid;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		return true;

	}

}
