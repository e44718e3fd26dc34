/*
 * Standalone serializable status holder with a code and a description; it does not extend
 * BaseResult.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;

public class BStatus implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final int CODE_SERVICE_ERROR = 1001;
    public static final int CODE_CONNECT_ERROR = 1002;
    /**
     * Integer.MIN_VALUE marks a code that was never assigned, distinct from both error constants.
     */
    public int code = Integer.MIN_VALUE;
    public String des = "code 不存在";
}
