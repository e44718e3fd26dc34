// Stand-in for Umeng share SDK's WXCallbackActivity (com.umeng.weixin.callback; not served by any
// registry): the screen that WeChat opens to hand back the result of a share or sign-in. No WeChat
// app is reachable here, so there is no result to hand on: the screen closes at once.
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
