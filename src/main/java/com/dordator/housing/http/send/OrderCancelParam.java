/*
 * Names one order by its int id; equal objects share the exact class and id, regardless of uid.
 */
package com.dordator.housing.http.send;

public class OrderCancelParam extends BaseParam {
	
	public int id;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null)
			return false;
		if (getClass() != o.getClass())
			return false;
		OrderCancelParam other = (OrderCancelParam) o;
		if (id != other.id)
			return false;
		return true;
	}
}
