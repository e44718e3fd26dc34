/*
 * Names one id to delete; equality requires the exact same class and a matching id, and two null
 * ids count as equal.
 */
package com.dordator.housing.http.send;

public class DeleteNewsParam extends BaseParam{
	
	public String id;
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DeleteNewsParam other = (DeleteNewsParam) o;
		return id == null ? other.id == null : id.equals(other.id);
	}
}
