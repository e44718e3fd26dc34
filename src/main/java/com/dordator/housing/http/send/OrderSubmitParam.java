/*
 * Request parameters for submitting an order, where two instances are equal when bid, kjid, typeid
 * and uid all match. kjid is compared null-safely, and a subclass instance never counts as equal.
 */
package com.dordator.housing.http.send;

public class OrderSubmitParam extends BaseParam {
	public int bid;
	public String kjid;
	public int typeid;
	/**
	 * Declared here as an int, which hides the uid inherited from BaseParam.
	 */
	public int uid;
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		OrderSubmitParam other = (OrderSubmitParam) obj;
		if (bid != other.bid) {
			return false;
		}
		if (kjid == null) {
			if (other.kjid != null) {
				return false;
			}
		} else if (!kjid.equals(other.kjid)) {
			return false;
		}
		if (typeid != other.typeid) {
			return false;
		}
		if (uid != other.uid) {
			return false;
		}
		return true;
	}
	
	
	
	
}
