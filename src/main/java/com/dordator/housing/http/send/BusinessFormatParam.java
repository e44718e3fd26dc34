/*
 * Request parameter holding a path type, compared by value in equals.
 */
package com.dordator.housing.http.send;

public class BusinessFormatParam extends BaseParam {

    public String pathType;
    @Override
    public boolean equals(Object o) {

        boolean result=false;
        if(o!=null){
            if(o==this){
                result=true;
            }else if(o instanceof BusinessFormatParam){
                BusinessFormatParam param=( BusinessFormatParam)o;
                // The comparison is null-safe, so two null path types count as equal; because the
                // check uses instanceof, a subclass instance with the same value also matches.
                if(this.pathType==null ? param.pathType==null : this.pathType.equals(param.pathType)){
                    result=true;
                }
            }
        }

        return result;
    }
}
