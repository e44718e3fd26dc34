/*
 * Static helpers that build Intents for shared screens. One opens the image browser with a
 * serialized ImageBrowseBean extra; the other hands a download URL to whatever app handles
 * ACTION_VIEW.
 */
package com.dordator.housing.common.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dordator.housing.common.operation.pojo.ImageBrowseBean;
import com.dordator.housing.common.ui.activity.ImageBrowserActivity;

/**
 * 公共页面的跳转
 */
public class CommonRouter {

    /**
     * 大图浏览
     */
    public static void openImageBrowser(Activity activity, ImageBrowseBean bean) {
        Intent intent = new Intent(activity, ImageBrowserActivity.class);
        intent.putExtra(ImageBrowserActivity.EXTRA_BROWSE_BEAN, bean);
        activity.startActivity(intent);
    }

    /**
     * 下载新版本：交给浏览器（系统下载）打开下载地址，返回时回到 requestCode
     */
    public static void startDownload(Activity activity, String url, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The result comes back to the calling activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
