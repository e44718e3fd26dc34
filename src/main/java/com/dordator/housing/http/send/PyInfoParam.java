/*
 * Request parameters whose equality depends only on typeid and wyid. shownum and havezx are
 * carried but never compared.
 */
package com.dordator.housing.http.send;

public class PyInfoParam extends BaseParam {
	public int typeid;
	public int shownum;
	public int havezx;
	public int wyid;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		if (obj instanceof PyInfoParam) {
			PyInfoParam pc = (PyInfoParam) obj;
			if (this.typeid == pc.typeid && this.wyid == pc.wyid) {
				return true;
			}
		}
		return false;
	}

}
