// Stand-in for the WeChat SDK's BaseResp (old com.tencent.mm.sdk package; the served SDK is
// com.tencent.mm.opensdk): the answer WeChat sends back to a request.
package com.tencent.mm.sdk.modelbase;

public class BaseResp {

    /** Result codes. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
}
