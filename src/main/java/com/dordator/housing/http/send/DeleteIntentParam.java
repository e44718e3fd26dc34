/*
 * Request parameter for one yxid; equals requires exactly the same class and a null-safe match of
 * yxid.
 */
package com.dordator.housing.http.send;

public class DeleteIntentParam extends BaseParam {
    public String yxid;

    @Override
    public boolean equals(Object o) {
        return this==o || (o!=null && getClass()==o.getClass()
                && (yxid==null ? ((DeleteIntentParam) o).yxid==null : yxid.equals(((DeleteIntentParam) o).yxid)));
    }
}
