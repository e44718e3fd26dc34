/*
 * Holds mobile, pwd, code and scode, and equals compares only mobile and pwd, leaving code and
 * scode out.
 */
package com.dordator.housing.http.send;

public class RegLoginParam extends BaseParam {
	public String mobile;
	public String pwd;
	public String code;
	public String scode;

	@Override
	public boolean equals(Object obj) {
		if (obj != null && obj == this) {
			return true;
		}
		if (obj instanceof RegLoginParam) {
			RegLoginParam param = (RegLoginParam) obj;
			// equals is called on both fields of this side, so mobile and pwd must be non-null
			// here.
			if (this.mobile.equals(param.mobile)
					&& this.pwd.equals(param.pwd)) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
