package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * uid is a String. Compare it with equals, not ==.
 */
public class RegisterResult$UserInfo implements Serializable{
    public String uid;
}
