/*
 * Holds projectid, kjid and reason as strings for Gson. Every setter turns a null or empty value
 * into null, so a blank input is stored as absent rather than as an empty string.
 */
package com.dordator.modelb.api.function.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 推荐房源和项目
 */

public class PropertiesParam implements Serializable {
	@SerializedName("projectid")
	private String projectid;
	@SerializedName("kjid")
	private String kjid;
	@SerializedName("reason")
	private String reason;

	public String getProjectid() {
		return projectid;
	}

	public void setProjectid(String projectid) {
		this.projectid = nullIfEmpty(projectid);
	}

	public String getKjid() {
		return kjid;
	}

	public void setKjid(String kjid) {
		this.kjid = nullIfEmpty(kjid);
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = nullIfEmpty(reason);
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so setReason("") stores null, while " " is
	 * kept.
	 */
	private String nullIfEmpty(String str) {
		return TextUtils.isEmpty(str) ? null : str;
	}
}
