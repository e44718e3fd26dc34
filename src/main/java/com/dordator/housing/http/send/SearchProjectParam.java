package com.dordator.housing.http.send;

public class SearchProjectParam extends BaseParam {
	public String kw;
	public int typeid;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		if (obj instanceof SearchProjectParam) {
			SearchProjectParam sp = (SearchProjectParam) obj;
			// The inherited uid must be non-null on this side, or equals throws.
			if (this.typeid == sp.typeid && (this.kw == null ? sp.kw == null : this.kw.equals(sp.kw))
					&& this.uid.equals(sp.uid)) {
				return true;
			}
		}
		return false;
	}

}
