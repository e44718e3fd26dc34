/*
 * Concrete parameter with no fields of its own, equal only to itself.
 */
package com.dordator.housing.http.send;

public class BaseParamVsEquals extends BaseParam {
	
	private static final long serialVersionUID = 1L;

	@Override
	public boolean equals(Object o) {
		return this == o;
	}
	
}
