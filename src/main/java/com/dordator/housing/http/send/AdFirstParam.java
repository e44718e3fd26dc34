/*
 * Request parameter carrying a space id; equals treats an instance as equal only to itself.
 */
package com.dordator.housing.http.send;

public class AdFirstParam extends BaseParam {

    public int spaceid;

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }

        if (o == this) {
            return true;
        }

        return false;
    }
}
