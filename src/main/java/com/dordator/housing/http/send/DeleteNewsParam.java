package com.dordator.housing.http.send;

public class DeleteNewsParam extends BaseParam{
	
	/**
	 * id is held as a String, unlike the int id in OrderCancelParam.
	 */
	public String id;
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		return true;
	}
}
