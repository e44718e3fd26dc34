/*
 * Shared base of the result classes alongside it except BStatus: each subclass inherits ret and
 * msg and adds its own payload fields.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;

public class BaseResult implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int CODE_INCOMPLETE = 0;
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_FAIL = -1;
    public static final int CODE_FAIL_PARSE = -2;
    /**
     * ret defaults to 0, which equals CODE_INCOMPLETE, until something assigns it.
     */
    public int ret;
    public String msg;

}
