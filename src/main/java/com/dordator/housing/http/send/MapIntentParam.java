/*
 * Requests map intents by type and zoom level within a box given by two corner points.
 */
package com.dordator.housing.http.send;

public class MapIntentParam extends BaseParam {

    public int typeid; //1.写字楼，2.商铺，4.厂房，5.土地
    public int level;
    public float yslat;
    public float yslng;
    public float zxlat;
    public float zxlng;

    @Override
    public boolean equals(Object o) {

        boolean result = false;

        if (null == o) {
            return result;
        } else if (o == this) {
            result = true;
        } else if (o instanceof MapIntentParam) {
            MapIntentParam v = (MapIntentParam) o;
            // The corner coordinates are ignored, so the same typeid and level over different map
            // areas compare equal.
            if (this.typeid == v.typeid && this.level == v.level) {
                result = true;
            }
        }

        return result;
    }

}
