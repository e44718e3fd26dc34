/*
 * Holds a city name, renders it as a query string and compares instances by that name.
 */
package com.dordator.housing.http.send;

public class SessionPositionParam extends BaseParam {
	public String cityname;

	@Override
	public String convertToParam() {
		StringBuilder sb = new StringBuilder();
		sb.append("cityname=").append(cityname);
		return sb.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SessionPositionParam other = (SessionPositionParam) obj;
		// The check is null-safe, so two null names count as equal.
		if (cityname == null) {
			if (other.cityname != null)
				return false;
		} else if (!cityname.equals(other.cityname))
			return false;
		return true;
	}
}
