package com.dordator.housing.me;

/**
 * Binding property and variable ids of the me module, as the data binding compiler writes them.
 * Each value is the number that the me bindings compare against (setVariable / onFieldChange).
 */
public class BR {
    public static final int _all = 0;
    public static final int MymessageInfo = 5;
    public static final int activity = 49;
    public static final int brokerClick = 15;
    public static final int callClick = 51;
    public static final int code = 18;
    public static final int company = 19;
    public static final int confirmPassword = 58;
    public static final int content = 21;
    public static final int deleteClick = 17;
    public static final int emptyHint = 27;
    public static final int fragment = 62;
    public static final int handler = 64;
    public static final int item = 35;
    public static final int itemClick = 37;
    public static final int itemClickListener = 48;
    public static final int itemLongClick = 24;
    public static final int itemLongClickListener = 38;
    public static final int mobile = 44;
    public static final int name = 45;
    public static final int newPassword = 47;
    public static final int oldPassword = 46;
    public static final int order = 6;
    public static final int password = 50;
    public static final int phone = 44;
    public static final int phoneNumber = 52;
    public static final int picture = 35;
    public static final int pwd = 56;
    public static final int toNewPwd = 63;
    public static final int verifyCode = 68;
}
