/*
 * Holds a trip's date, time, content, address, coordinates, city name and spaceid as strings for
 * Gson. As in PropertiesParam, every setter stores null in place of a null or empty value, so a
 * value written through a setter is never an empty string.
 */
package com.dordator.modelb.api.function.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripParam implements Serializable {
	@SerializedName("date")
	private String date;
	@SerializedName("time")
	private String time;
	/*内容*/
	@SerializedName("content")
	private String content;
	@SerializedName("address")
	private String address;
	@SerializedName("lat")
	private String lat;
	@SerializedName("lng")
	private String lng;
	@SerializedName("cityname")
	private String cityname;
	/**
	 * Kept as a string here, while TripItem reads the same key as an int, so no numeric check
	 * happens on this side.
	 */
	@SerializedName("spaceid")
	private String spaceid;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		// For example, setDate("") leaves date null, while setDate(" ") keeps the space.
		this.date = TextUtils.isEmpty(date) ? null : date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = TextUtils.isEmpty(time) ? null : time;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = TextUtils.isEmpty(address) ? null : address;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = TextUtils.isEmpty(content) ? null : content;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = TextUtils.isEmpty(lat) ? null : lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = TextUtils.isEmpty(lng) ? null : lng;
	}

	public String getCityname() {
		return cityname;
	}

	public void setCityname(String cityname) {
		this.cityname = TextUtils.isEmpty(cityname) ? null : cityname;
	}

	public String getSpaceid() {
		return spaceid;
	}

	public void setSpaceid(String spaceid) {
		this.spaceid = TextUtils.isEmpty(spaceid) ? null : spaceid;
	}
}
