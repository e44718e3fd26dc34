package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * Both fields are Strings, including num. Same shape as Bank and Hotel.
 */
public class PyInfoResult$ZbInfo$Restaurant  implements Serializable {
        public String num;
        public String time;
    }
