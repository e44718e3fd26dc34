/*
 * Requests one intent's details by tid; equal objects share the exact class and tid, regardless of
 * showbroker or uid.
 */
package com.dordator.housing.http.send;

public class IntentDetailParam extends BaseParam {

    public int tid;
    public int showbroker;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return tid == ((IntentDetailParam) o).tid;
    }

}
