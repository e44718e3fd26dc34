// Stand-in for Baidu Map SDK's SDKInitializer (not served by any registry): nothing to initialise here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
