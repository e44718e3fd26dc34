/*
 * Request parameter holding one id, compared by value in equals.
 */
package com.dordator.housing.http.send;

public class LocationParam extends BaseParam {
    public String id;

    @Override
    public boolean equals(Object o) {
        boolean result=false;
        if(o!=null){
            if(o==this){
                result=true;
            }else if(o instanceof LocationParam){
                LocationParam param=(LocationParam)o;
                // Only id decides equality, and because the check uses instanceof, a subclass
                // instance with the same id also matches.
                if(this.id.equals(param.id)){
                    result=true;
                }
            }
        }
        return result;
    }
}
