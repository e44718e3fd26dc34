/*
 * Carries two strings, smobile and scode, beside the inherited status fields.
 */
package com.dordator.housing.http.response;

public class GetCodeResult extends BaseResult {

	public String smobile;
	public String scode;
	
}
