/*
 * Serializable data holder for one DisInfo entry: its disid, disname, dislng and dislat strings, a
 * typeid, and a list of nested DissqInfo entries with the same id, name and coordinate-string
 * shape. Equality and hashing use only disid and disname, so list lookups and hash collections
 * treat entries with the same pair as one, whatever their other fields hold.
 */
package com.dordator.housing.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class DisInfo implements Serializable{
	private String disid;
	private String disname;
	private String dislng;
	private String dislat;
	private ArrayList<DissqInfo> dissq;
	private int typeid;

	public String getDisid() {
		return disid;
	}
	public void setDisid(String disid) {
		this.disid = disid;
	}
	public String getDisname() {
		return disname;
	}
	public void setDisname(String disname) {
		this.disname = disname;
	}
	public String getDislng() {
		return dislng;
	}
	public void setDislng(String dislng) {
		this.dislng = dislng;
	}
	public String getDislat() {
		return dislat;
	}
	public void setDislat(String dislat) {
		this.dislat = dislat;
	}
	public ArrayList<DissqInfo> getDissq() {
		return dissq;
	}
	public void setDissq(ArrayList<DissqInfo> dissq) {
		this.dissq = dissq;
	}
	
	
	
	/**
	 * Combines disid then disname with multiplier 31, a null field adding 0; with both null the
	 * result is 31 * (31 * 1 + 0) + 0 = 961. It stays consistent with equals, which compares the
	 * same two fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((disid == null) ? 0 : disid.hashCode());
		result = prime * result + ((disname == null) ? 0 : disname.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so an instance of a subclass never equals a plain DisInfo.
		if (getClass() != obj.getClass())
			return false;
		DisInfo other = (DisInfo) obj;
        if (disid == null) {
            if (other.disid != null)
                return false;
        } else if (!disid.equals(other.disid))
            return false;
        if (disname == null) {
            if (other.disname != null)
                return false;
        } else if (!disname.equals(other.disname))
            return false;
		return true;
	}
	public int getTypeid() {
		return typeid;
	}
	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}

	public static class DissqInfo implements Serializable{
		private String sqid;
		private String sqname;
		private String sqlng;
		private String sqlat;

		public String getSqid() {
			return sqid;
		}
		public void setSqid(String sqid) {
			this.sqid = sqid;
		}
		public String getSqname() {
			return sqname;
		}
		public void setSqname(String sqname) {
			this.sqname = sqname;
		}
		public String getSqlng() {
			return sqlng;
		}
		public void setSqlng(String sqlng) {
			this.sqlng = sqlng;
		}
		public String getSqlat() {
			return sqlat;
		}
		public void setSqlat(String sqlat) {
			this.sqlat = sqlat;
		}
	}

}
