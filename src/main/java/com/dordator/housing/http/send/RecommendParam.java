/*
 * Request parameter carrying a space id, equal to another instance of exactly the same class with
 * the same spaceid.
 */
package com.dordator.housing.http.send;

public class RecommendParam extends BaseParam {

    public int spaceid;

    @Override
    public boolean equals(Object o) {

        boolean result = false;
        if (o != null) {
            if (o == this) {
                result = true;
            } else if (getClass() == o.getClass()) {
                RecommendParam param = (RecommendParam) o;
                if (this.spaceid == param.spaceid) {
                    result = true;
                }
            }
        }
        return result;
    }
}
