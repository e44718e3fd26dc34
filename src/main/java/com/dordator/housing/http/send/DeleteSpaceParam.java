/*
 * Names one kjid to delete; equal objects must share the exact runtime class and a kjid that
 * matches, with null matching null.
 */
package com.dordator.housing.http.send;

public class DeleteSpaceParam extends BaseParam{
	public String kjid;
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		DeleteSpaceParam that = (DeleteSpaceParam) o;
		return kjid == null ? that.kjid == null : kjid.equals(that.kjid);
	}		
}
