/*
 * Holds a tid and paging settings; equality compares only the inherited uid, so two instances with
 * different tid or page still compare equal when uid matches.
 */
package com.dordator.housing.http.send;

public class BidsListParam extends BaseParam {

    public int tid;
    public int page;
    public int pagesize;

    @Override
    public boolean equals(Object o) {

        boolean result = false;

        if(null == o){
            return result;
        }else if(o == this){
            result = true;
        }else if(o instanceof BidsListParam){
            BidsListParam v = (BidsListParam) o;
            if(this.uid.equals(v.uid)){
                result = true;
            }
        }

        return result;
    }
}
