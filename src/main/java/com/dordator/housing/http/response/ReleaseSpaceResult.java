/*
 * Adds a single String field, kjid, to BaseResult; it stays null if never set.
 */
package com.dordator.housing.http.response;

/**
 *
 * 免费发布
 *
 */
public class ReleaseSpaceResult extends BaseResult{

	public String kjid;

}
