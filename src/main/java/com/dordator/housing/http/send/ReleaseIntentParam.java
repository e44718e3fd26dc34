/*
 * Holds company, industry, area range, price, contact and requirement fields on top of BaseParam's
 * uid. equals and toString read the same fields differently. Equality uses only companyname,
 * linkman, typeid and the inherited uid, while toString prints every field, uid first. Area bounds
 * are kept as strings and start empty, so an unset bound prints as nothing rather than null.
 */
package com.dordator.housing.http.send;

public class ReleaseIntentParam extends BaseParam {
	public String companyname;
	public int typeid;
	public int qyindustry;
	public int zslx;
	/**
	 * Starts as the empty string rather than null, so toString shows "minarea=" with nothing after
	 * it until it is set.
	 */
	public String minarea="";
	public String maxarea="";
	public float maxprice;
	public int maxpriceUnit;
	public int yjrz;
	public String linkman;
	public String mobile;
	public String requirements;
	public String yxarea;
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing getClass rather than using instanceof means a subclass instance is never equal
		// to one of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		ReleaseIntentParam other = (ReleaseIntentParam) obj;
		// The check is null-safe, so two null companyname values count as equal, while null
		// against a non-null value does not.
		if (companyname == null) {
			if (other.companyname != null) {
				return false;
			}
		} else if (!companyname.equals(other.companyname)) {
			return false;
		}
		if (linkman == null) {
			if (other.linkman != null) {
				return false;
			}
		} else if (!linkman.equals(other.linkman)) {
			return false;
		}
		if (typeid != other.typeid) {
			return false;
		}
		// uid comes from BaseParam and is compared with equals, so it is an object reference and
		// follows the same null-safe rule.
		if (uid == null) {
			if (other.uid != null) {
				return false;
			}
		} else if (!uid.equals(other.uid)) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// Example: with uid 7 and companyname null, the text begins "ReleaseIntentParam [uid=7,
		// companyname=null, typeid=" and ends with yxarea and "]".
		return "ReleaseIntentParam [uid=" + uid + ", companyname="
				+ companyname + ", typeid=" + typeid + ", qyindustry="
				+ qyindustry + ", zslx=" + zslx + ", minarea=" + minarea
				+ ", maxarea=" + maxarea + ", maxprice=" + maxprice
				+ ", maxpriceUnit=" + maxpriceUnit + ", yjrz=" + yjrz
				+ ", linkman=" + linkman + ", mobile=" + mobile
				+ ", requirements=" + requirements + ", yxarea=" + yxarea + "]";
	}
	
	
}
