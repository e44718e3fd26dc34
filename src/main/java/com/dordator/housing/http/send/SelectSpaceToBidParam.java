/*
 * Wraps a list of SelectSpace entries, each holding four strings. equals returns false for any
 * argument, even the same instance.
 */
package com.dordator.housing.http.send;

import java.util.ArrayList;

public class SelectSpaceToBidParam extends BaseParam {
	public ArrayList<SelectSpace> body;

	@Override
	public boolean equals(Object obj) {
		return false;
	}

	public static class SelectSpace {
		public String kjid;
		public String uid;
		public String tzyxid;
		public String yhtj;

	}
}
