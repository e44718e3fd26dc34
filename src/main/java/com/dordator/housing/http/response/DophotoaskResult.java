/*
 * Extends the base status with a single rwinfoid string at the top level.
 */
package com.dordator.housing.http.response;

public class DophotoaskResult extends BaseResult {
    public String rwinfoid;

}
