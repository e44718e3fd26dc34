/*
 * Adds three person fields directly to the result, with no nested body object.
 */
package com.dordator.housing.http.response;

public class CrmPersonage extends BaseResult {


        public String truename;
        public String dutyid;
        public String face;

}
