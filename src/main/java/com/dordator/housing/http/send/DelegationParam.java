/*
 * Describes a delegation request by type, area, city ids and description; it equals only itself,
 * and toString lists those four fields without uid or token.
 */
package com.dordator.housing.http.send;

/**
 * 代办委托
 */
public class DelegationParam extends BaseParam{

	public int typeid;
	public int area;
	public String cityids;
	public String desc;
	
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false; // null == obj -> false
		if (o == this) {
			return true; // o == obj -> true
		}
		return false;
	}
	@Override
	public String toString() {
		return "DelegationParam [typeid=" + typeid + ", area=" + area
				+ ", cityids=" + cityids + ", desc=" + desc + "]";
	}

}
