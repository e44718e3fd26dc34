/*
 * Holds the id string that Gson reads from the "id" key.
 */
package com.dordator.modelb.api.function.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrochureAddInfo implements Serializable {

	@SerializedName("id")
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
