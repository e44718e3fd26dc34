// Stand-in for Umeng share SDK 4.x (not served by any registry): registers QQ as a share platform; nothing
// is registered here.
package com.umeng.socialize.sso;

import android.app.Activity;

public class UMQQSsoHandler {

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
    }

    public void addToSocialSDK() {
    }
}
