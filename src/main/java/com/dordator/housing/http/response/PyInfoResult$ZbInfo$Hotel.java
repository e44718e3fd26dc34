package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * Both fields are Strings, including num. Same shape as Bank and Restaurant.
 */
public class PyInfoResult$ZbInfo$Hotel implements Serializable {
        public String num;
        public String time;
    }
