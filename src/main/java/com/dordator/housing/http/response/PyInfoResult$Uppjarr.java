package com.dordator.housing.http.response;

import java.io.Serializable;

/**
 * Serializable, with String and int fields only. uppjtype reads 0 when unset.
 */
public class PyInfoResult$Uppjarr  implements Serializable {
    public String  uppjid;			
    public String  uppjtitle;		
    public int  uppjtype;              
}
