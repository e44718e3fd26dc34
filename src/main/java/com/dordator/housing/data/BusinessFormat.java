/*
 * Holds an id and a name, both set only in the constructor; no setter changes them.
 */
package com.dordator.housing.data;

/**
 * 店铺业态：id与名称
 */
public class BusinessFormat {

	private String id;
	private String name;

	public BusinessFormat(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
