/*
 * Request parameter pairing a tuijianid with a source string.
 */
package com.dordator.housing.http.send;

public class RecStatisticsParam extends BaseParam{

    public int tuijianid;
    public String source;

    @Override
    public boolean equals(Object object) {
        boolean result=false;
        if(object!=null){
            if(object==this){
                result=true;
            }else if(getClass()==object.getClass()){
                RecStatisticsParam param=(RecStatisticsParam)object;
                // Equality rests on tuijianid alone, so two params with the same id but different
                // source values are equal.
                if(this.tuijianid == param.tuijianid ){
                    result=true;
                }
            }
        }
        return result;
    }
}
