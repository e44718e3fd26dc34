/*
 * Adds a single boolean, ifcancmt, which is false unless set.
 */
package com.dordator.housing.http.response;

public class RatingCheckResult extends BaseResult {
    public boolean  ifcancmt;
}
