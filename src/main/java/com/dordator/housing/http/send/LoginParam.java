/*
 * Carries login data for either an SMS code or a password, as chosen by flag.
 */
package com.dordator.housing.http.send;

public class LoginParam extends BaseParam {
	public int flag; // 1短信验证 2密码验证
	public String mobile;
	public String pwd;
	public String code;
	public String deviceid;
	public String channelId;
	public String scode;

	@Override
	public boolean equals(Object o) {

		boolean result = false;

		if (null == o) {
			return result;
		} else if (o == this) {
			result = true;
		} else if (o instanceof LoginParam) {
			LoginParam v = (LoginParam) o;
			// Both mobile and pwd must be non-null on this object and match the other's, so a
			// code-only login with a null pwd equals only itself.
			if (this.mobile != null && this.mobile.equals(v.mobile)
					&& this.pwd != null && this.pwd.equals(v.pwd)) {
				result = true;
			}
		}

		return result;
	}
}
