package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * Holds name where Bank, Hotel and Restaurant hold num. time is a String.
 */
public class PyInfoResult$ZbInfo$Subway implements Serializable {
        public String name;
        public String time;
    }
