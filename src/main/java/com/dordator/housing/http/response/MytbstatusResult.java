/*
 * body is a Mytbstatus with three int fields, alltbnum, ifruwei and iftb.
 */
package com.dordator.housing.http.response;

public class MytbstatusResult extends BaseResult {
    public Mytbstatus body;

    public static class Mytbstatus {
        public int alltbnum;
        public int ifruwei;
        public int iftb;
    }
}
