/*
 * Abstract base that answers true from isCRM, replacing BaseParam's default of false.
 */
package com.dordator.housing.http.send;

public abstract class CRMBaseParam extends BaseParam {

	@Override
	public boolean isCRM() {
		return true;
	}
	
}
