/*
 * Holds platform, appname and a numeric myedition. It compares instances on all three and renders
 * them as a query string.
 */
package com.dordator.housing.http.send;

public class UpDataParam extends BaseParam {
	public String platform;
	public String appname;
	public double myedition;

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		}
		if (obj instanceof UpDataParam) {
			UpDataParam ud = (UpDataParam) obj;
			if (this.platform.equals(ud.platform)
					&& this.appname.equals(ud.appname)
					&& this.myedition == ud.myedition) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String convertToParam() {
		StringBuilder sb = new StringBuilder();
		sb.append("platform=").append(platform).append("&appname=")
				.append(appname).append("&myedition=").append(myedition);
		return sb.toString();
	}
}
