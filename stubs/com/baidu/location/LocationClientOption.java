// Stand-in for Baidu Location SDK's LocationClientOption (not served by any registry): the
// settings of a location request (kept; the stand-in client locates nothing).
package com.baidu.location;

public class LocationClientOption {

    private String coorType;
    private boolean needAddress;

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
