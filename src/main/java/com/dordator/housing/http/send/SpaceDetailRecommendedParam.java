/*
 * Request parameter holding a kjid; equals checks identity, then null, then exact class, and
 * finally compares kjid.
 */
package com.dordator.housing.http.send;

public class SpaceDetailRecommendedParam extends BaseParam {
    public int kjid;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null)
            return false;
        if (getClass() != o.getClass())
            return false;
        SpaceDetailRecommendedParam other = (SpaceDetailRecommendedParam) o;
        if (kjid != other.kjid)
            return false;
        return true;
    }
}
