/*
 * Abstract root for the request parameter objects. It holds the shared uid and token and makes
 * each subclass define equals. By default isCRM answers false and convertToParam yields an empty
 * string.
 */
package com.dordator.housing.http.send;

import java.io.Serializable;

public abstract class BaseParam implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	public static final int PAGE_SIZE_LIST = 25;
	public static final int TOP_OPER_DIRECTION = 1;
	public static final int BOTTOM_OPER_DIRECTION = 0;
	
	public String uid;
	public String token;
	
	public boolean isCRM(){
		return false;
	}
	
	public abstract boolean equals(Object o);
	
	public String convertToParam(){
		return "";
	}
	
}
