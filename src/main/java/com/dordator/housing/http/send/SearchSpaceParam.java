/*
 * Search by typeid, kw and pid, where equality needs all three to match.
 */
package com.dordator.housing.http.send;

public class SearchSpaceParam extends BaseParam {
	public int typeid;
	public String kw;
	public int pid;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		if (obj instanceof SearchSpaceParam) {
			SearchSpaceParam ss = (SearchSpaceParam) obj;
			if (this.typeid == ss.typeid && this.pid == ss.pid
					&& (this.kw == null ? ss.kw == null : this.kw.equals(ss.kw))) {
				return true;
			}
		}
		return false;
	}

}
