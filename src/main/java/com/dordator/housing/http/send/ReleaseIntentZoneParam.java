/*
 * Holds company, industry, business, land, area range, price, contact and requirement fields on
 * top of BaseParam's uid. equals looks only at companyname, linkman, typeid and uid, and rejects
 * subclasses through getClass. toString lists every field, uid first. minarea and maxarea start
 * empty, so unset bounds print as nothing rather than null.
 */
package com.dordator.housing.http.send;

public class ReleaseIntentZoneParam extends BaseParam {
	public String companyname;
	public int typeid;
	public int qyindustry;
	public int business;
	public int tdxz;
	public int istdz;
	public String minarea="";
	public String maxarea="";
	public float maxprice;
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		ReleaseIntentZoneParam other = (ReleaseIntentZoneParam) obj;
		// The check is null-safe, so both names null counts as a match, while one null and one set
		// does not.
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
		// The same null-safe rule as for the strings, written as one conditional expression, where
		// a null uid matches only a null uid.
		if (uid == null ? other.uid != null : !uid.equals(other.uid)) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// Example: with uid 3 and business 2, the text begins "ReleaseIntentZoneParam [uid=3,
		// companyname=" and later contains "business=2".
		return "ReleaseIntentZoneParam [uid=" + uid + ", companyname="
				+ companyname + ", typeid=" + typeid + ", qyindustry="
				+ qyindustry + ", business=" + business + ", tdxz=" + tdxz
				+ ", istdz=" + istdz + ", minarea=" + minarea + ", maxarea="
				+ maxarea + ", maxprice=" + maxprice + ", yjrz=" + yjrz
				+ ", linkman=" + linkman + ", mobile=" + mobile
				+ ", requirements=" + requirements + ", yxarea=" + yxarea + "]";
	}
	
	
}
