package com.dordator.housing.http.send;

/**
 * Carries only tid, and equals below compares it.
 */
public class TbStatusParam extends BaseParam {
	public int tid;

	@Override
	public boolean equals(Object obj) {
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		return tid == ((TbStatusParam) obj).tid;

	}

}
