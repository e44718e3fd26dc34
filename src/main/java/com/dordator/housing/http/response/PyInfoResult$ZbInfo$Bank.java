package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * Both fields are Strings, including num. Same shape as Hotel and Restaurant.
 */
public class PyInfoResult$ZbInfo$Bank implements Serializable {
        public String num;
        public String time;
    }
