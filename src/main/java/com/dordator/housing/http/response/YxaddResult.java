/*
 * Adds a single String field, yxid, to BaseResult, null when unset.
 */
package com.dordator.housing.http.response;

public class YxaddResult extends BaseResult {

    public String yxid;
}
