/*
 * Carries a uid nested in a Serializable UserInfo under userinfo, not body.
 */
package com.dordator.housing.http.response;

import java.io.Serializable;

public class RegisterResult extends BaseResult {

    public RegisterResult.UserInfo userinfo;

public static class UserInfo implements Serializable{
    public String uid;
}
}
