/*
 * Requests a page of finalists for the tender tid; equality rests on tid alone, so page 1 and page
 * 2 of the same tid compare equal.
 */
package com.dordator.housing.http.send;

public class FinalistsTenderParam extends BaseParam {
    public int tid;
    public int page;

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if(null == o){
            return result;
        }else if(o == this){
            result = true;
        }else if(o instanceof FinalistsTenderParam){
            FinalistsTenderParam v = (FinalistsTenderParam) o;
            if(this.tid == v.tid){
                result = true;
            }
        }
        return result;
    }
}
