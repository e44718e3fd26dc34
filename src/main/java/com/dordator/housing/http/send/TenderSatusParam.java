/*
 * Carries bsid and isruwei, and two instances, subclasses included, are equal only when both ints
 * match.
 */
package com.dordator.housing.http.send;

public class TenderSatusParam extends BaseParam {
	public int bsid;
	public int isruwei;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}

		if (obj instanceof TenderSatusParam) {
			TenderSatusParam param = (TenderSatusParam) obj;
			if (this.bsid == param.bsid && this.isruwei == param.isruwei) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
