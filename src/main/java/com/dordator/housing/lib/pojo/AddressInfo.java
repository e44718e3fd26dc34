/*
 * Mutable holder for an address record with contact details (name, mobile, phone, email) and
 * display content such as title, text, image and link URLs. It has only the default constructor,
 * no validation and no equals or hashCode, so two instances with equal fields still compare as
 * different objects.
 */
package com.dordator.housing.lib.pojo;

public class AddressInfo {
	/**
	 * Every field is a String and starts as null; each getter returns exactly what its setter
	 * stored, empty strings included.
	 */
	private String address;
	private String city;
	private String district;
	private String street;
	private String zipCode;
	private String phone;
	private String email;
	private String remark;
	private String title;
	private String content;
	private String imageUrl;
	private String linkUrl;
	/**
	 * createTime is kept as text, so any parsing or ordering by time is left to the caller.
	 */
	private String createTime;
	private String name;
	private String mobile;

	/**
	 * Setters here return void, unlike the chaining setters of IntPairBean and MapShearchBean, so
	 * calls cannot be chained.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

}
