// Stand-in for the WeChat SDK's IWXAPIEventHandler (old com.tencent.mm.sdk package; the served SDK
// is com.tencent.mm.opensdk): what IWXAPI.handleIntent hands WeChat's answer to.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onResp(BaseResp resp);
}
