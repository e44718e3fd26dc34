/*
 * Requests a page of orders keyed by an int uid that hides the inherited String uid; equality
 * needs the exact class and the same int uid.
 */
package com.dordator.housing.http.send;

public class OrderListParam extends BaseParam {

	public int uid;
	public int page;
	
	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		OrderListParam other = (OrderListParam) o;
		if (uid != other.uid)
			return false;
		return true;
	}
	
}
