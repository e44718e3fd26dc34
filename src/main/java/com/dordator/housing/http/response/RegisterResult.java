package com.dordator.housing.http.response;

public class RegisterResult extends BaseResult {

    /**
     * Null when absent. Check userinfo before reading uid.
     */
    public RegisterResult$UserInfo userinfo;

}
