/*
 * Carries uid, token and tags strings plus four int flags at the top level of the result.
 */
package com.dordator.housing.http.response;

public class LoginResult extends BaseResult {
	
	public String uid;
	public String token;
	public int modifypwd;
	public String tags;
	public int state;
	public int isofficial;
	public int ifauth;
	
}
