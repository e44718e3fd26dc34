/*
 * A paged request keyed by tid, where equality checks tid alone, so tid 5 on page 1 equals tid 5
 * on page 3.
 */
package com.dordator.housing.http.send;

public class ReceiveTenderParam extends BaseParam {
	public int tid;
	public int page;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}

		if (obj instanceof ReceiveTenderParam) {
			ReceiveTenderParam param = (ReceiveTenderParam) obj;
			if (this.tid == param.tid) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
