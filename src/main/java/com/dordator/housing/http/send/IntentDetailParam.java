package com.dordator.housing.http.send;

public class IntentDetailParam extends BaseParam {

    public int tid;
    public int showbroker;

    @Override
    public boolean equals(Object o) {
        return true;
    }

}
